/*
 * Defines a Screen that shows one ScannerScanFinishView under an action bar with a fixed title,
 * and links that view to the screen's observer. Each of the hooks createMainActionBar,
 * createContentContainer and onDetach builds a join point, wraps it with the screen in a closure
 * and hands it to SafeAspectJ's around advice. The static ...Body methods hold the real work.
 * createContentContainer stores the ContentView it builds, and onDetach and receiveCommand later
 * read it, so the container must exist before either runs. Commands reach the view through
 * receiveCommand, and the view's button clicks go out through OperaListener to the observer.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestBookScannerScanFinishScreen extends Screen {

    /**
     * Static parts shared by all instances, one per wrapped hook.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;

    /**
     * Set only by createContentContainerBody and null until then; onDetachBody and command 424
     * both dereference it.
     */
    private ContentView contentView;

    static {
        // Runs once when the class is initialized, so the static parts exist before any hook
        // builds a join point.
        initJoinPoints();
    }

    public TestBookScannerScanFinishScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookScannerScanFinishScreen.java", TestBookScannerScanFinishScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanFinishScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 34);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanFinishScreen", "", "", "",
                "android.view.ViewGroup"), 41);
        // Despite the field name, this part describes onDetach, the hook that uses it.
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDetach",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanFinishScreen", "", "", "",
                "void"), 60);
    }

    // The body runs through SafeAspectJ's around advice
    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice result is cast back to MainActionBar, so advice must return the closure's
            // result or another MainActionBar.
            return (MainActionBar) aspect.aroundJoinPoint(new TestBookScannerScanFinishScreen$CreateMainActionBarClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MainActionBar createMainActionBarBody(TestBookScannerScanFinishScreen screen, JoinPoint joinPoint) {
        // Each call makes a new action bar bound to the screen's context, with the screen passed
        // as the second argument and a fixed title set.
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("结束扫描");
        return mainActionBar;
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new TestBookScannerScanFinishScreen$CreateContentClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ViewGroup createContentContainerBody(TestBookScannerScanFinishScreen screen, JoinPoint joinPoint)
            throws Throwable {
        // Assigns and returns in one step, so the field and the base class hold the same instance;
        // screen.new binds the inner ContentView to this screen.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Returns a new bean with the same two fixed identifiers on every call.
        return new ScreenStatisticBean("local-scanner", "exercise-remote-scanner-finish");
    }

    @Override
    protected void onDetach() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice result is ignored because onDetach is void.
            aspect.aroundJoinPoint(new TestBookScannerScanFinishScreen$OnAfterPopClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDetachBody(TestBookScannerScanFinishScreen screen, JoinPoint joinPoint) {
        // The base class's onDetach runs first and the view reset second; because the body is
        // static, it reaches super through superOnDetach.
        screen.superOnDetach();
        screen.contentView.getScannerScanFinishView().reset();
    }

    /**
     * Lets the static body invoke the superclass onDetach, which a static method cannot reach with
     * super directly.
     */
    private void superOnDetach() {
        super.onDetach();
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer args, IContainer result) {
        switch (commandId) {
            case 424:
                contentView.getScannerScanFinishView().switchUi();
                return true;
        }
        return false;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Root content view: a FrameLayout holding one ScannerScanFinishView, whose clicks
     * OperaListener turns into observer messages.
     */
    class ContentView extends FrameLayout {

        private static JoinPoint.StaticPart initComponentPart = null;

        private ScannerScanFinishView scannerScanFinishView;

        static {
            initJoinPoints();
        }

        /**
         * initComponent must run before bindListeners, because the listener is set on the view
         * that initComponent creates and the field is null until then.
         */
        public ContentView(Context context) throws Throwable {
            super(context);
            initComponent();
            bindListeners();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("TestBookScannerScanFinishScreen.java", ContentView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanFinishScreen$ContentView",
                    "", "", "", "void"), 75);
        }

        /**
         * Unlike the outer hooks, this wrapper declares Throwable rather than using rethrow, which
         * is why the constructor and createContentContainerBody declare it too.
         */
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new TestBookScannerScanFinishScreen$ContentView$InitComponentClosure(args)
                    .linkClosureAndJoinPoint(69648));
        }

        static final void initComponentBody(ContentView view, JoinPoint joinPoint) throws Throwable {
            // Creates the finish view, stores it in the field and adds it as the frame's child in
            // one expression.
            view.addView(view.scannerScanFinishView = new ScannerScanFinishView(view.getContext()));
        }

        private void bindListeners() {
            // The new listener keeps this view so its bodies can reach the screen through
            // getScreen.
            scannerScanFinishView.setOnOperaListener(new TestBookScannerScanFinishScreen$ContentView$OperaListener(this));
        }

        TestBookScannerScanFinishScreen getScreen() {
            // The qualified this returns the enclosing screen, whose observer the listener bodies
            // message.
            return TestBookScannerScanFinishScreen.this;
        }

        public ScannerScanFinishView getScannerScanFinishView() {
            return scannerScanFinishView;
        }
    }
}
