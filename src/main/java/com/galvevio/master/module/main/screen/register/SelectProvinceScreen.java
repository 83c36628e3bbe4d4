/*
 * Shows the provinces to choose from under a fixed title. createMainActionBar, createContent and
 * onAfterPop each build a join point from a static part prepared once in initJoinPoints. Each
 * passes its real work (buildMainActionBar, buildContentView, handleAfterPop) inside a closure to
 * the SafeAspectJ around advice. On command 566, receiveCommand takes the province data under key
 * 137 and loads it into the ContentView, whose list always shows arrows.
 * SelectProvinceScreen$ContentView$1 forwards a click to the observer.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectProvinceScreen extends Screen {

    /**
     * Static parts for the three advised hooks. They are null until the static block runs
     * initJoinPoints, which happens before the first instance can be created.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    private static JoinPoint.StaticPart onAfterPopJoinPoint = null;

    /**
     * Set by buildContentView. receiveCommand and handleAfterPop dereference it, so both rely on
     * createContent having run first.
     */
    private ContentView contentView;

    static {
        initJoinPoints();
    }

    public SelectProvinceScreen(Context context, IObserver parent) {
        super(context, parent);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectProvinceScreen.java", SelectProvinceScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.register.SelectProvinceScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 37);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.register.SelectProvinceScreen", "", "", "",
                "android.view.ViewGroup"), 44);
        onAfterPopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.register.SelectProvinceScreen", "", "", "", "void"), 64);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean(){
        // Unlike SelectCityScreen, the statistic bean here is built from a single label, and a new
        // one is returned on every call.
        return new ScreenStatisticBean("SelectProvinceScreen");
    }


    // Runs buildMainActionBar through the SafeAspectJ around advice.
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Index 0 must be the screen and index 1 the join point, matching the casts in
            // SelectProvinceScreen$MainActionBarClosure.
            Object[] state = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new SelectProvinceScreen$MainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns. The throw only ends the method for the compiler,
            // while the original throwable, checked or not, propagates unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    static final MainActionBar buildMainActionBar(SelectProvinceScreen screen, JoinPoint joinPoint) {
        MainActionBar actionBar = new MainActionBar(screen.getContext(), screen);
        // The title is fixed text; nothing in this class changes it afterwards.
        actionBar.setTitle("地区");

        return actionBar;
    }


    // Runs buildContentView through the SafeAspectJ around advice.
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new SelectProvinceScreen$ContentViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final ViewGroup buildContentView(SelectProvinceScreen screen, JoinPoint joinPoint) throws Throwable {

        // screen.new ties the inner ContentView to this screen so setListeners can hand
        // SelectProvinceScreen.this to the listener. The field is stored before returning for
        // later commands.
        screen.contentView = screen.new ContentView(screen.getContext());

        return screen.contentView;
    }


    @Override
    public boolean receiveCommand(int id, IContainer requestParams, IContainer results) {

        // Other ids return false with no effect on the screen.
        if (id != 566) {
            return false;
        }

        // A null value still reaches update, which then only sets the arrow flag and keeps the
        // current rows.
        GetProvinceCitiesResultBean.DataBean data = (GetProvinceCitiesResultBean.DataBean) requestParams.get(137);
        contentView.update(data);

        return true;
    }

    // Runs handleAfterPop through the SafeAspectJ around advice.
    @Override
    protected void onAfterPop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAfterPopJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new SelectProvinceScreen$AfterPopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Static so the closure can call it. Because a static method cannot call super.onAfterPop, it
     * goes through superOnAfterPop. The list is reset only after the base class has handled the
     * pop.
     */
    static final void handleAfterPop(SelectProvinceScreen screen, JoinPoint joinPoint) {
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    /**
     * Private bridge to Screen.onAfterPop. Calling onAfterPop here would re-enter the advised
     * override and recurse.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Frame holding a single CommonListView of provinces. It is an inner class so the click
     * listener can receive the enclosing screen.
     */
    class ContentView extends FrameLayout {

        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private CommonListView<GetProvinceCitiesResultBean.DataBean.ProvincesBean> listView;

        static {
            initJoinPoints();
        }

        public ContentView(Context context) throws Throwable {
            super(context);

            // initComponent must run before setListeners, because listView is only assigned in
            // buildListView.
            initComponent();

            setListeners();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SelectProvinceScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.register.SelectProvinceScreen$ContentView", "", "", "",
                    "void"), 79);
        }

        // Runs buildListView through the SafeAspectJ around advice.
        private void initComponent() throws Throwable {
            // There is no try/catch here because the constructor and buildContentView declare
            // Throwable, and createContent's handler rethrows anything that escapes.
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new SelectProvinceScreen$ContentView$ListViewClosure(state).linkClosureAndJoinPoint(69648));
        }

        static final void buildListView(ContentView view, JoinPoint joinPoint) throws Throwable {
            // The frame fills its parent's width and takes its height from its content.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.listView = new CommonListView<>(view.getContext());

            view.addView(view.listView);
        }

        private void setListeners() {
            listView.setOnOperaListener(new SelectProvinceScreen$ContentView$1(SelectProvinceScreen.this));
        }


        /**
         * Clears the list through CommonListView.reset; handleAfterPop calls it after the pop.
         */
        public void reset() {
            listView.reset();
        }

        public void update(GetProvinceCitiesResultBean.DataBean bean) {

            // Province rows always show an arrow, unlike the city list, where command 446 supplies
            // the flag.
            listView.setShowArrow(true);

            if (bean != null) {
                listView.update(bean.getProvinces());
            }
        }
    }
}
