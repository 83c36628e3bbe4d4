/*
 * Shows the cities of one province, titled with that province's name. createMainActionBar,
 * createContent and onAfterPop each build a join point from a static part prepared once in
 * initJoinPoints. Each then routes its real work (buildMainActionBar, buildContentView,
 * handleAfterPop) through a closure to the SafeAspectJ around advice. On command 446,
 * receiveCommand reads the province under key 212 and an arrow flag under key 223 and pushes both
 * into the ContentView. A click on a city reaches the observer through
 * SelectCityScreen$ContentView$1.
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

public class SelectCityScreen extends Screen{

    /**
     * Static parts for the three advised hooks. Each stays null until the static block runs
     * initJoinPoints, which happens before any instance exists.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint = null;
    private static JoinPoint.StaticPart createContentJoinPoint = null;
    private static JoinPoint.StaticPart onAfterPopJoinPoint = null;

    /**
     * Created by buildContentView. receiveCommand and handleAfterPop both dereference it, so they
     * rely on createContent having run first.
     */
    private ContentView contentView;

    static {
        initJoinPoints();
    }

    public SelectCityScreen(Context context, IObserver parent) {
        super(context, parent);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectCityScreen.java", SelectCityScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.register.SelectCityScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 32);
        createContentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.register.SelectCityScreen", "", "", "", "android.view.ViewGroup"),
                44);
        onAfterPopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.register.SelectCityScreen", "", "", "", "void"), 68);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean(){
        return new ScreenStatisticBean("login-screen", "select-city");
    }

    // Runs buildMainActionBar through the SafeAspectJ around advice.
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The indices are fixed: index 0 must be the screen and index 1 the join point,
            // because SelectCityScreen$MainActionBarClosure casts them in that order.
            Object[] state = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new SelectCityScreen$MainActionBarClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns. The throw here only tells the compiler the method
            // ends, while the original throwable, checked or not, propagates unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    static final MainActionBar buildMainActionBar(SelectCityScreen screen, JoinPoint joinPoint) {
        MainActionBar actionBar = new MainActionBar(screen.getContext(), screen);
        // The title starts as fixed text; receiveCommand replaces it with the province name when a
        // non-null province arrives.
        actionBar.setTitle("城市选择");

        return actionBar;
    }

    // Runs buildContentView through the SafeAspectJ around advice.
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new SelectCityScreen$ContentViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final ViewGroup buildContentView(SelectCityScreen screen, JoinPoint joinPoint) throws Throwable {

        // screen.new binds the inner ContentView to this screen, which setListeners needs for
        // SelectCityScreen.this. The field is set before returning so that later commands can
        // reach the view.
        screen.contentView = screen.new ContentView(screen.getContext());

        return screen.contentView;
    }

    @Override
    public boolean receiveCommand(int id, IContainer requestParams, IContainer results) {

        if (id != 446) {
            return false;
        }

        // Key 212 is the same key SelectProvinceScreen$ContentView$1 uses for the clicked
        // province. A null value is tolerated: the title is skipped and update leaves the rows
        // unchanged.
        GetProvinceCitiesResultBean.DataBean.ProvincesBean bean = (GetProvinceCitiesResultBean.DataBean.ProvincesBean) requestParams.get(212);

        if (bean != null){
            getMainActionBar().setTitle(bean.getName());
        }

        // The flag is unboxed into update's boolean parameter, so key 223 is expected to hold a
        // Boolean. contentView must already exist from createContent.
        Boolean showArrow = (Boolean) requestParams.get(223);
        contentView.update(showArrow, bean);

        return true;
    }

    // Runs handleAfterPop through the SafeAspectJ around advice.
    @Override
    protected void onAfterPop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAfterPopJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new SelectCityScreen$AfterPopClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Static so the closure can call it. A static method cannot call super.onAfterPop, hence
     * superOnAfterPop. The list is reset only after the base class has finished its own handling.
     */
    static final void handleAfterPop(SelectCityScreen screen, JoinPoint joinPoint) {
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    /**
     * Private bridge to Screen.onAfterPop. Calling onAfterPop instead would go back through the
     * advised override and recurse.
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
     * Frame holding a single CommonListView of cities. It is an inner class rather than static so
     * the click listener can be given the enclosing screen.
     */
    class ContentView extends FrameLayout {

        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private CommonListView<GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean> listView;

        static {
            initJoinPoints();
        }

        public ContentView(Context context) throws Throwable {
            super(context);

            // initComponent must come first: setListeners reads listView, which only buildListView
            // assigns.
            initComponent();

            setListeners();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SelectCityScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.register.SelectCityScreen$ContentView", "", "", "", "void"),
                    83);
        }

        // Runs buildListView through the SafeAspectJ around advice.
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // There is no try/catch here because the constructor and buildContentView both declare
            // Throwable, and createContent's handler rethrows whatever escapes.
            aspect.aroundJoinPoint(new SelectCityScreen$ContentView$ListViewClosure(state).linkClosureAndJoinPoint(69648));
        }

        static final void buildListView(ContentView view, JoinPoint joinPoint) throws Throwable {

            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.listView = new CommonListView<>(view.getContext());

            view.addView(view.listView);
        }

        private void setListeners() {
            listView.setOnOperaListener(new SelectCityScreen$ContentView$1(SelectCityScreen.this));
        }


        /**
         * Clears the list through CommonListView.reset; handleAfterPop calls it once the screen
         * has been popped.
         */
        public void reset() {
            listView.reset();
        }

        /**
         * showArrow is applied even when bean is null; only a non-null province replaces the rows
         * with its cities.
         */
        public void update(boolean showArrow, GetProvinceCitiesResultBean.DataBean.ProvincesBean bean) {
            listView.setShowArrow(showArrow);

            if (bean != null) {

                listView.update(bean.getCities());
            }
        }
    }
}
