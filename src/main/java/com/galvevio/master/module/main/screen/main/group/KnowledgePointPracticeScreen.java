/*
 * Builds a practice screen where creating the content, creating the action bar and setting up the
 * content view's components each pass through SafeAspectJ's around advice. Each overridden hook
 * builds a JoinPoint from a static descriptor, wraps {this, point} in its own closure, and lets
 * the advice reach the real body. That body is a static method that takes the instance as an
 * explicit argument. The content view is built once and cached, and receiveCommand uses the cache
 * later to reset it. Throwables from the advice are passed on unwrapped by a generic rethrow
 * helper.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class KnowledgePointPracticeScreen extends DefaultScreen {

    /**
     * Null until initJoinPoints fills them in the static initializer; makeJP in each hook reads
     * them.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;

    /**
     * Set to the class's simple name after the descriptors are built.
     */
    private static final String screenTag;

    /**
     * Null until createContent first runs; later calls and the reset command all reuse the same
     * view.
     */
    private ContentView contentView;

    static {
        // Runs before screenTag is set, and before any instance can call an advised hook.
        initJoinPoints();
        screenTag = KnowledgePointPracticeScreen.class.getSimpleName();
    }

    public KnowledgePointPracticeScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Real body of createContent. It builds the ContentView on the first call and returns that
     * same instance on every later call; the join point argument is unused.
     */
    static final ViewGroup lazyCreateContent(KnowledgePointPracticeScreen screen, JoinPoint point) {
        if (screen.contentView == null) {
            // Qualified creation ties the inner view to this screen. Its constructor runs the four
            // init steps in order.
            screen.contentView = screen.new ContentView(screen.getContext());
        }
        return screen.contentView;
    }

    // Static join point descriptors used by the woven method bodies below
    private static void initJoinPoints() {
        Factory factory = new Factory("KnowledgePointPracticeScreen.java", KnowledgePointPracticeScreen.class);
        // The signature strings name the method, its declaring type and its return type, so the
        // advice can identify the join point.
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.main.group.KnowledgePointPracticeScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 31);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.main.group.KnowledgePointPracticeScreen", "", "", "",
                "android.view.ViewGroup"), 36);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("KnowledgePointPracticeScreen");
    }


    /**
     * Returns whatever the advice returns, cast to ViewGroup. When the advice proceeds, this is
     * the cached contentView.
     */
    @Override
    protected ViewGroup createContent() {
        try {
            // The around advice gets a closure holding {this, point}, and proceeding from the
            // advice reaches lazyCreateContent. Any throwable, checked or not, leaves unchanged
            // through rethrow.
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new KnowledgePointPracticeScreen$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // Same path as createContent, but proceeding reaches createMainActionBarBody through
            // the first closure.
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new KnowledgePointPracticeScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Commands 582 and 5301 are consumed with no action, 5302 also resets the view, and any other
     * command goes to the parent.
     */
    @Override
    public boolean receiveCommand(int cmd, IContainer paramContainer, IContainer resultContainer) {
        boolean consumed = false;
        switch (cmd) {
            case 582:
            case 5301:
                consumed = true;
                break;
            case 5302:
                // Relies on createContent having set contentView. For example, cmd 5302 calls
                // sszReset, sets consumed to true, and the parent is never asked.
                contentView.sszReset();
                consumed = true;
                break;
        }
        // Short-circuit: super runs only when no case consumed the command, so an unlisted command
        // returns the parent's answer.
        return consumed || super.receiveCommand(cmd, paramContainer, resultContainer);
    }

    /**
     * Real body behind the action bar advice. It returns null, which createMainActionBar casts and
     * returns as is.
     */
    static final MainActionBar createMainActionBarBody(KnowledgePointPracticeScreen screen, JoinPoint point) {
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so checked
        // throwables escape with no throws clause. Writing throw rethrow(...) lets flow analysis
        // treat that path as ending.
        throw (T) thrown;
    }

    /**
     * An inner class, so each view is bound to the screen that created it.
     */
    class ContentView extends FrameLayout implements SszViewContract, SszResetContract {
        private static JoinPoint.StaticPart initComponentPart = null;

        static {
            initJoinPoints();
        }

        /**
         * Component setup, which goes through the advice, runs first, followed by theme, listeners
         * and language.
         */
        public ContentView(Context context) {
            super(context);
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initJoinPoints() {
            Factory factory;
            // Creates the factory inline, then describes initComponent as a void method of this
            // class.
            initComponentPart = (factory = new Factory("KnowledgePointPracticeScreen.java", ContentView.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.main.group.KnowledgePointPracticeScreen$ContentView", "", "",
                    "", "void"), 82);
        }

        @Override
        public void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                aspect.aroundJoinPoint(new KnowledgePointPracticeScreen$ContentView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Reached only by proceeding from the advice; the join point argument is unused.
         */
        static final void initComponentBody(ContentView view, JoinPoint point) {
        }

        @Override
        public void initTheme() {

        }

        @Override
        public void initListener() {

        }

        @Override
        public void sszReset() {

        }

        @Override
        public void initLanguage() {
        }

        /**
         * Same rethrow trick as the outer helper, used by initComponent's catch block.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
