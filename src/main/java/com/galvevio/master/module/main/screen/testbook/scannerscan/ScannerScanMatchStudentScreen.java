/*
 * Screen that shows a title bar and a FrameLayout holding a CommonMatchStudentView, feeds that
 * view data from incoming commands, and resets it after the screen is popped. createMainActionBar,
 * createContent and onAfterPop each build a JoinPoint, wrap their real body in a closure and pass
 * it to SafeAspectJ's around advice, which runs the static body method. contentView stays null
 * until createContentView runs, so receiveCommand and afterPopReset depend on createContent having
 * been called first. User clicks leave through ContentViewOperaListener to the screen's observer.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerScanMatchStudentScreen extends Screen {


    /**
     * An inner class, so getScreen can return the enclosing screen. The constructor order matters:
     * initComponent creates matchStudentView before bindListeners dereferences it.
     */
    class ContentView extends FrameLayout {

        private static JoinPoint.StaticPart initComponentJoinPoint;

        static {
            initJoinPoints();
        }

        private CommonMatchStudentView matchStudentView;


        /**
         * Declares Throwable because initComponent passes on whatever the advice throws.
         */
        public ContentView(Context context) throws Throwable {
            super(context);
            initComponent();
            bindListeners();

        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ScannerScanMatchStudentScreen.java", ContentView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanMatchStudentScreen$ContentView", "", "", "", "void"), 98);
        }

        // Runs createMatchStudentView through the SafeAspectJ around advice.
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new CreateMatchStudentViewClosure(new Object[]{
                    this, point
            }).linkClosureAndJoinPoint(0x11010));
        }

        private void bindListeners() {
            // Each view gets one listener, and the listener holds this view so clicks can reach
            // getScreen().observer.
            matchStudentView.setOnOperaListener(new ContentViewOperaListener(this));
        }

        ScannerScanMatchStudentScreen getScreen() {
            return ScannerScanMatchStudentScreen.this;
        }

        public CommonMatchStudentView getMatchStudentView() {
            return matchStudentView;
        }

        public void reset() {
            matchStudentView.reset();
        }

        static final void createMatchStudentView(ContentView view, JoinPoint pjp) throws Throwable {
            // The same expression assigns matchStudentView and adds it as the view's child, so the
            // field is set before bindListeners runs.
            view.addView(view.matchStudentView = new CommonMatchStudentView(view.getContext()));
        }
    }


    /**
     * Static parts for the three wrapped methods, filled by initJoinPoints when the class loads;
     * each is reused for every JoinPoint its method makes.
     */
    private static JoinPoint.StaticPart createMainActionBarJoinPoint;
    private static JoinPoint.StaticPart createContentJoinPoint;
    private static JoinPoint.StaticPart onAfterPopJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScannerScanMatchStudentScreen.java", ScannerScanMatchStudentScreen.class);
        createMainActionBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanMatchStudentScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 42);
        createContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanMatchStudentScreen", "", "", "", "android.view.ViewGroup"), 49);
        onAfterPopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanMatchStudentScreen", "", "", "", "void"), 83);
    }


    /**
     * Null until createContentView runs; receiveCommand and afterPopReset use it without a check.
     */
    private ContentView contentView;

    public ScannerScanMatchStudentScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("local-scanner", "local-scanner-pair");
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer in, IContainer out) {

        // Returns true for the three handled command ids and false for any other, so the caller
        // can tell whether this screen handled the command.
        boolean ret = true;

        switch (commandId) {
            case 430:
                // Command 430 passes the list under key 130 on without a null check.
                List bindTeacherStudents = (List) in.get(130);
                contentView.getMatchStudentView().updateMatchStudents(bindTeacherStudents);
                break;
            case 439:
                TestBookParseResult testBookParseResult = (TestBookParseResult) in.get(79);
                // Only command 439 checks for null: a missing parse result leaves the info bitmap
                // unchanged.
                if (null != testBookParseResult) {
                    contentView.getMatchStudentView().updateInfoBitmap(testBookParseResult.bitmapInfo);
                }
                break;
            case 498:
                // Command 498 forwards the list under key 16 to updateAllClassStudents.
                List allClassStudents = (List) in.get(16);
                contentView.getMatchStudentView().updateAllClassStudents(allClassStudents);
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    static final ViewGroup createContentView(ScannerScanMatchStudentScreen screen, JoinPoint pjp) throws Throwable {
        // Stores the new view in contentView and returns it; "screen.new" is needed because
        // ContentView is an inner class bound to this screen.
        return screen.contentView = screen.new ContentView(screen.getContext());
    }

    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentJoinPoint, this, this);
            // The cast assumes the advice returns the closure's ViewGroup result.
            return (ViewGroup) SafeAspectJ.aspectOf().aroundJoinPoint(new CreateContentViewClosure(new Object[]{
                    this, point
            }).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MainActionBar buildMainActionBar(ScannerScanMatchStudentScreen screen, JoinPoint pjp) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        // The title is a fixed literal, and the screen itself is passed as the bar's second
        // constructor argument.
        mainActionBar.setTitle("匹配学生");
        return mainActionBar;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarJoinPoint, this, this);
            return (MainActionBar) SafeAspectJ.aspectOf().aroundJoinPoint(new BuildMainActionBarClosure(new Object[]{
                    this, point
            }).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new AfterPopResetClosure(new Object[]{
                    this, point
            }).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void afterPopReset(ScannerScanMatchStudentScreen screen, JoinPoint pjp) {
        // A static method cannot call super.onAfterPop, so superOnAfterPop exposes it; the base
        // behaviour runs before the view is reset.
        screen.superOnAfterPop();
        screen.contentView.reset();

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnAfterPop() {
        super.onAfterPop();
    }

}
