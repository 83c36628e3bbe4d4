/*
 * Screen that shows a list of regions and reports the one tapped. Four steps go through
 * SafeAspectJ: building the action bar, building the content, after-pop handling and the content
 * view's component setup. For each, the overriding method makes a join point, wraps a static
 * method in a closure and hands the closure to the aspect, and the work happens in that static
 * method when the closure runs. receiveCommand feeds region data into the content view and sets
 * the bar title from a city, so it relies on content already being built.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectRegionScreen extends Screen
{
    /**
     * Static descriptors built once in initJoinPoints; each call pairs one with this instance to
     * make a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;
    private static JoinPoint.StaticPart onAfterPopPoint = null;
    /**
     * Set only as a side effect of buildContent. receiveCommand and resetAfterPop use it without a
     * null check, so createContent must run before them.
     */
    private ContentView contentView;

    static
    {
        // Runs once at class load, so the descriptors exist before any instance method builds a
        // join point.
        initJoinPoints();
    }

    public SelectRegionScreen(Context context, IObserver observer)
    {
        super(context, observer);
    }

    // Join point descriptors for the methods routed through SafeAspectJ
    private static void initJoinPoints()
    {
        Factory factory = new Factory("SelectRegionScreen.java", SelectRegionScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.register.SelectRegionScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 34);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.register.SelectRegionScreen", "", "", "",
                "android.view.ViewGroup"), 46);
        onAfterPopPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.register.SelectRegionScreen", "", "", "", "void"), 74);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean()
    {
        // A new bean is built on every call, tagged with this screen's name.
        return new ScreenStatisticBean("SelectRegionScreen");
    }

    @Override
    protected ViewGroup createContent()
    {
        try
        {
            // The join point records this screen as both the executing object and the target, with
            // no arguments.
            JoinPoint point = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, point};
            // The aspect gets the closure, not a result. What it returns is cast to ViewGroup, and
            // when it proceeds that value is the ContentView made by buildContent.
            return (ViewGroup) aspect.aroundJoinPoint(new SelectRegionScreen$BuildContentClosure(os).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    protected MainActionBar createMainActionBar()
    {
        try
        {
            JoinPoint point = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, point};
            // Same pattern as createContent; when the closure runs, buildMainActionBar supplies
            // the MainActionBar that is cast here.
            return (MainActionBar) aspect.aroundJoinPoint(new SelectRegionScreen$BuildMainActionBarClosure(os)
                    .linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean receiveCommand(int what, IContainer data, IContainer reply)
    {
        // Starts true and is cleared only by the default branch, so the result tells whether this
        // screen handled the code.
        boolean receiveFlag = true;

        switch (what)
        {
            case 1103:
            {
                // A missing entry yields null, which ContentView.update ignores; data itself must
                // be non-null for the handled codes.
                GetCityRegionsResultBean.DataBean dataBean = (GetCityRegionsResultBean.DataBean) data.get(137);
                // contentView is null until createContent has run, so this command must only
                // arrive after that.
                contentView.update(dataBean);
                break;
            }
            case 1101:
            {
                GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean citiesBean = (GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean) data.get(213);
                // The title changes only when a city is present; otherwise the bar keeps its
                // current title.
                if (citiesBean != null)
                {
                    getMainActionBar().setTitle(citiesBean.getName());
                }
                break;
            }
            default:
                // Unknown codes leave the screen untouched and return false.
                receiveFlag = false;
        }

        return receiveFlag;
    }

    @Override
    protected void onAfterPop()
    {
        try
        {
            JoinPoint point = Factory.makeJP(onAfterPopPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, point};
            // The work happens in resetAfterPop when the aspect proceeds, not in this body.
            aspect.aroundJoinPoint(new SelectRegionScreen$ResetAfterPopClosure(os).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    static final void resetAfterPop(SelectRegionScreen screen, JoinPoint point)
    {
        // The base after-pop runs first; a static method cannot call super, so superOnAfterPop
        // exposes it.
        screen.superOnAfterPop();
        // Then the list is reset, which needs contentView to have been set by buildContent.
        screen.contentView.reset();
    }

    static final MainActionBar buildMainActionBar(SelectRegionScreen screen, JoinPoint point)
    {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        // Fixed starting title; command 1101 with a city present replaces it with the city's name.
        mainActionBar.setTitle("县区");
        return mainActionBar;
    }

    static final ViewGroup buildContent(SelectRegionScreen screen, JoinPoint point)
    {
        // Stores the new view in the field and returns that same instance, so the caller of
        // createContent and later commands share one ContentView bound to this screen.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    private void superOnAfterPop()
    {
        // Gives the static resetAfterPop access to the base class implementation.
        super.onAfterPop();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as an unchecked type at the call site, so a checked throwable leaves
        // undeclared. The method never returns. Its RuntimeException return type only allows
        // callers to write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Content area holding a single region list; as an inner class it reaches the screen through
     * getScreen.
     */
    class ContentView extends FrameLayout implements SszViewContract
    {
        private static JoinPoint.StaticPart initComponentPoint = null;
        /**
         * Created in buildComponent and used by initListener, reset and update, so initComponent
         * must have run first.
         */
        private CommonListView<GetCityRegionsResultBean.DataBean.RegionsBean> listView;

        static
        {
            initJoinPoints();
        }

        public ContentView(Context context)
        {
            super(context);
            // Order matters: initComponent creates listView and initListener then attaches the
            // click listener to it, so reversing them would find a null list.
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initJoinPoints()
        {
            Factory factory;
            // Built once when the class loads; initComponent combines it with this view on each
            // call.
            initComponentPoint = (factory = new Factory("SelectRegionScreen.java", ContentView.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.register.SelectRegionScreen$ContentView", "", "", "", "void"),
                    92);
        }

        @Override
        public void initComponent()
        {
            try
            {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, point};
                // buildComponent does the work when the aspect proceeds; listView exists only
                // after that.
                aspect.aroundJoinPoint(new SelectRegionScreen$ContentView$BuildComponentClosure(os).linkClosureAndJoinPoint(69648));
            }
            catch (Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }

        static final void buildComponent(ContentView view, JoinPoint point) throws Throwable
        {
            // The view fills the parent's width, and its height follows its content.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Assigns the field and attaches the list in one step, so the list is the view's only
            // child.
            view.addView(view.listView = new CommonListView(view.getContext()));
        }

        @Override
        public void initTheme()
        {

        }

        @Override
        public void initListener()
        {
            // Installs a new listener bound to this view; the constructor calls this once, after
            // the list exists.
            listView.setOnOperaListener(new SelectRegionScreen$ContentView$1(this));
        }

        @Override
        public void initLanguage()
        {

        }

        public void reset()
        {
            listView.reset();
        }

        public void update(GetCityRegionsResultBean.DataBean dataBean)
        {
            // A null bean is ignored and the list is left as it is; otherwise the bean's regions
            // are passed to the list.
            if (dataBean != null)
            {
                listView.update(dataBean.getRegions());
            }
        }

        // Enclosing screen, used by the item click listener
        SelectRegionScreen getScreen()
        {
            return SelectRegionScreen.this;
        }

        /**
         * Instance copy of the unchecked rethrow, the one that initComponent resolves to from
         * inside this class.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
