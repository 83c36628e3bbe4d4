/*
 * Builds the test book introduction screen: a title bar and a content frame holding one
 * TestBookIntroductionView whose button click posts message 401 to the screen's observer. Each of
 * createMainActionBar, createContent and ContentView.initComponent builds a join point from a
 * static descriptor and hands a closure to SafeAspectJ's around advice, which reaches the matching
 * static body method when it proceeds. The descriptors are set in static initializers, so they
 * exist before any instance method runs, and contentView is assigned as a side effect of building
 * the content.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.screen.testbook.TestBookIntroductionView;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestBookIntroductionScreen extends Screen {

    /**
     * These join-point descriptors are filled once by initJoinPoints when the class loads. makeJP
     * reads them, so they must be set before any instance builds its views.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;

    /**
     * Set only inside createContentBody, from the same object it returns.
     */
    private ContentView contentView;

    static {
        initJoinPoints();
    }

    public TestBookIntroductionScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookIntroductionScreen.java", TestBookIntroductionScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookIntroductionScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 35);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookIntroductionScreen", "", "", "",
                "android.view.ViewGroup"), 42);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Statistics are keyed by this fixed screen name.
        return new ScreenStatisticBean("TestBookIntroductionScreen");
    }

    @Override
    public boolean receiveCommand(int command, IContainer params, IContainer result) {
        // Returns false for every command and ignores params and result.
        return false;
    }

    // The body runs through SafeAspectJ's around advice via the closure class.
    @Override
    protected ViewGroup createContent() {
        try {
            // Both this and target of the join point are the screen; no arguments are recorded
            // because createContent takes none.
            JoinPoint joinPoint = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The cast relies on the advice passing back the ViewGroup that createContentBody
            // returns.
            return (ViewGroup) aspect.aroundJoinPoint(new TestBookIntroductionScreen$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables, checked or not, leave unchanged; writing throw lets the method end here
            // without a return.
            throw rethrow(thrown);
        }
    }

    static final ViewGroup createContentBody(TestBookIntroductionScreen screen, JoinPoint joinPoint) throws Throwable {
        // Stores the new view in the screen field before returning it, so later code can reach the
        // same instance.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    class ContentView extends android.widget.FrameLayout {

        private static JoinPoint.StaticPart initComponentPoint = null;

        private com.galvevio.master.module.main.screen.testbook.TestBookIntroductionView introductionView;

        static {
            initJoinPoints();
        }

        /**
         * Order matters: initComponent must create introductionView before bindListeners attaches
         * the click listener to it, and initExtras on the outer screen runs between the two.
         */
        public ContentView(Context context) throws Throwable {
            super(context);
            initComponent();
            TestBookIntroductionScreen.this.initExtras();
            bindListeners();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("TestBookIntroductionScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookIntroductionScreen$ContentView",
                    "", "", "", "void"), 63);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new TestBookIntroductionScreen$ContentView$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        }

        private void bindListeners() throws Throwable {
            // The listener holds this view so its click body can reach the screen via getScreen.
            introductionView.setButtonOnClickListener(new TestBookIntroductionScreen$ContentView$1(this));
        }

        static final void initComponentBody(ContentView view, JoinPoint joinPoint) throws Throwable {
            // The introduction view shares the outer screen's observer.
            view.introductionView = new TestBookIntroductionView(view.getContext(), view.getScreen().observer);
            // The description text is fixed here and is not loaded from resources.
            view.introductionView.setDescriptionText("小测本是由示例书院制作的带有二维码的小册子");
            // Adding to this FrameLayout makes the introduction view the content's only child.
            view.addView(view.introductionView);
        }

        TestBookIntroductionScreen getScreen() {
            return TestBookIntroductionScreen.this;
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            // Same pattern as createContent, with the closure reaching createMainActionBarBody
            // instead.
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new TestBookIntroductionScreen$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final MainActionBar createMainActionBarBody(TestBookIntroductionScreen screen, JoinPoint joinPoint) {
        // The screen is passed as the second argument of MainActionBar as well as supplying the
        // context; the title is a fixed string.
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("小测本说明");
        return mainActionBar;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
