/*
 * Displays a ScanResultCheckView inside a FrameLayout and fills it from a parse result and matched
 * student data delivered through receiveCommand. createMainActionBar, createContent,
 * onMainActionButtonClick and ContentView.initComponent each build a JoinPoint from a static part
 * prepared in a static initializer and pass a closure to SafeAspectJ's around advice; the
 * closure's run calls the static Body method that does the work. createContent stores the
 * ContentView that receiveCommand later uses, so content must exist before commands 507 or 482
 * arrive. The screen's advised methods rethrow any Throwable unchecked.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.screen.testbook.ScanResultCheckView;
import com.galvevio.master.service.net.bean.TeacherStudentBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TestBookScannerScanResultCheckScreen extends Screen {

    /**
     * Join point parts for the three advised screen methods; initJoinPoints fills them once in the
     * static block, before any instance can pass them to makeJP.
     */
    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;
    private static JoinPoint.StaticPart onMainActionButtonClickPoint = null;

    /**
     * Assigned only by createContentContainerBody, so it stays null until createContent has run.
     */
    private ContentView contentView;

    static {
        initJoinPoints();
    }

    /**
     * FrameLayout holding the single ScanResultCheckView; its constructor creates that view first
     * and then attaches the operation listener.
     */
    static class ContentView extends FrameLayout {

        private static JoinPoint.StaticPart initComponentPoint = null;

        // Owning screen; the operation listener reports through its observer.
        final TestBookScannerScanResultCheckScreen screen;

        private ScanResultCheckView scanResultCheckView;

        static {
            initJoinPoints();
        }

        /**
         * initComponent must come before initListeners because the check view field is only
         * assigned inside initComponentBody and initListeners dereferences it; Throwable is
         * declared because the advised initComponent can throw anything.
         */
        public ContentView(TestBookScannerScanResultCheckScreen screen, Context context) throws Throwable {
            super(context);
            this.screen = screen;
            initComponent();
            initListeners();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("TestBookScannerScanResultCheckScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanResultCheckScreen$ContentView",
                    "", "", "", "void"), 109);
        }

        /**
         * Unlike the screen's advised methods, this one lets a Throwable propagate instead of
         * rethrowing it unchecked.
         */
        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new InitComponentClosure(state).linkClosureAndJoinPoint(69648));
        }

        private void initListeners() {
            scanResultCheckView.setOnOperaListener(new ScanResultOperaListener(this));
        }

        public ScanResultCheckView getScanResultCheckView() {
            return scanResultCheckView;
        }

        static final void initComponentBody(ContentView view, JoinPoint joinPoint) throws Throwable {
            // Assigns the field and adds that same view as the layout's only child in one step,
            // using the layout's own context.
            view.addView(view.scanResultCheckView = new ScanResultCheckView(view.getContext()));
        }
    }

    public TestBookScannerScanResultCheckScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookScannerScanResultCheckScreen.java",
                TestBookScannerScanResultCheckScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanResultCheckScreen", "",
                "", "", "com.galvevio.base.ui.MainActionBar"), 41);
        createContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanResultCheckScreen", "",
                "", "", "android.view.ViewGroup"), 52);
        onMainActionButtonClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanResultCheckScreen",
                "int:android.view.View", "actionButtonId:actionView", "", "void"), 90);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // A new bean with two fixed tag strings is built on every call.
        return new ScreenStatisticBean("local-scanner", "exercise-remote-scanner-check");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createContentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new CreateContentContainerClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            // Rethrown without wrapping, so a checked exception from the ContentView constructor
            // reaches the caller unchanged.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMainActionBarPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(new GetMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMainActionButtonClickPoint, this, this,
                    Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The id is boxed in the slot order OnMainActionButtonClickClosure unboxes: screen,
            // id, view, join point.
            Object[] state = {this, Conversions.intObject(actionButtonId), actionView, joinPoint};
            aspect.aroundJoinPoint(new OnMainActionButtonClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Handles two commands whose params carry a TestBookParseResult under key 79 and a
     * TeacherStudentBean under key 133; both need params non-null and contentView already created.
     * Returns true for those two and false for any other command, leaving result untouched.
     */
    @Override
    public boolean receiveCommand(int command, IContainer params, IContainer result) {
        switch (command) {
            case 507:
                TestBookParseResult testBookParseResult = (TestBookParseResult) params.get(79);
                TeacherStudentBean teacherStudentBean = (TeacherStudentBean) params.get(133);
                // A missing student bean switches the title to the alternate text, while a present
                // one restores the default title from getMainActionBarBody, so repeated commands
                // keep the title in step with the data.
                if(teacherStudentBean == null) {
                    getMainActionBar().setTitle("无法匹配");
                }
                else{
                    getMainActionBar().setTitle("核对扫描结果");
                }
                // Command 507 initialises the check view; command 482 below repeats the same title
                // logic but calls updateDetectResult instead.
                contentView.getScanResultCheckView().initDetectResult(testBookParseResult, teacherStudentBean);
                return true;
            case 482:
                testBookParseResult = (TestBookParseResult) params.get(79);
                teacherStudentBean = (TeacherStudentBean) params.get(133);
                if(teacherStudentBean == null) {
                    getMainActionBar().setTitle("无法匹配");
                }
                else {
                    getMainActionBar().setTitle("核对扫描结果");
                }
                contentView.getScanResultCheckView().updateDetectResult(testBookParseResult, teacherStudentBean);
                return true;
        }
        return false;
    }

    static final ViewGroup createContentContainerBody(TestBookScannerScanResultCheckScreen screen, JoinPoint joinPoint) throws Throwable {
        // Stored before returning so receiveCommand can reach the check view later.
        screen.contentView = new ContentView(screen, screen.getContext());
        return screen.contentView;
    }

    static final MainActionBar getMainActionBarBody(TestBookScannerScanResultCheckScreen screen, JoinPoint joinPoint) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        // Starts with the same default title that receiveCommand restores whenever a student bean
        // is present.
        mainActionBar.setTitle("核对扫描结果");
        return mainActionBar;
    }

    static final void onMainActionButtonClickBody(TestBookScannerScanResultCheckScreen screen, int actionButtonId, View actionView, JoinPoint joinPoint) {
        // Only action button id 7 sends message 298 to the observer; any other id, e.g. 3, is
        // ignored.
        if (actionButtonId == 7) {
            screen.observer.handleMessage(298, null, null);
        }
    }

    /**
     * Same unchecked rethrow as in ScanResultOperaListener; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
