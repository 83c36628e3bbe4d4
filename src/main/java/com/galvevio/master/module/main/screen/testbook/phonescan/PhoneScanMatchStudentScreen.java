/*
 * Builds the phone-scan student-matching screen: one CommonMatchStudentView inside a FrameLayout,
 * under an action bar with a fixed title. createContent, createMainActionBar and onAfterPop each
 * build a join point and pass a closure to SafeAspectJ's around advice. When that closure runs, it
 * calls the matching static ...Advice method with the screen and the join point. Two command ids
 * feed student lists and a parse-result bitmap into the view. User choices go back to the screen's
 * observer through MatchStudentOperaListener.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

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

public class PhoneScanMatchStudentScreen extends Screen {
    /**
     * These join point descriptions are shared by all instances. The static initializer fills them
     * once, and each wrapped method reads them on every call.
     */
    private static JoinPoint.StaticPart createMainActionBarStaticPart = null;
    private static JoinPoint.StaticPart createContentStaticPart = null;
    private static JoinPoint.StaticPart onAfterPopStaticPart = null;
    /**
     * Only createContentAdvice sets this field. It stays null until createContent has run, and
     * receiveCommand and onAfterPopAdvice dereference it without a check.
     */
    private ContentView contentView;

    static {
        initStaticParts();
    }

    public PhoneScanMatchStudentScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    // Builds the join point descriptions used by the woven methods below.
    private static void initStaticParts() {
        Factory factory = new Factory("PhoneScanMatchStudentScreen.java", PhoneScanMatchStudentScreen.class);
        createMainActionBarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.testbook.phonescan.PhoneScanMatchStudentScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 42);
        createContentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.testbook.phonescan.PhoneScanMatchStudentScreen", "", "", "",
                "android.view.ViewGroup"), 49);
        onAfterPopStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.testbook.phonescan.PhoneScanMatchStudentScreen", "", "", "",
                "void"), 79);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Returns a fixed pair of strings that identifies this screen to the statistics service. A
        // new bean is built on every call.
        return new ScreenStatisticBean(
                "local-scanner",
                "local-scanner-pair"
        );
    }

    static final ViewGroup createContentAdvice(PhoneScanMatchStudentScreen screen, JoinPoint point) throws Throwable {
        // screen.new is needed because ContentView is an inner class bound to this screen. The
        // field is assigned before returning so that later commands can reach matchStudentView.
        screen.contentView = screen.new ContentView(screen.getContext());
        return screen.contentView;
    }

    @Override
    protected ViewGroup createContent() {
        try {
            // The screen is both this and target of the join point. The args array must keep the
            // order {screen, point}, because CreateContentClosure reads it back by index.
            JoinPoint point = Factory.makeJP(createContentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new CreateContentClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MainActionBar createMainActionBarAdvice(PhoneScanMatchStudentScreen screen, JoinPoint joinPoint) {
        // The screen itself is passed as the bar's listener.
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("匹配学生");
        return mainActionBar;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new CreateMainActionBarClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer data, IContainer result) {
        // This starts true and becomes false only in the default branch, so the caller learns
        // whether the command was consumed.
        boolean handled = true;
        switch (commandId) {
            case 430:
                List teacherStudentBeanList = (List) data.get(130);
                contentView.matchStudentView.updateMatchStudents(teacherStudentBeanList);
                break;
            case 492:
                TestBookParseResult testBookParseResult = (TestBookParseResult) data.get(79);
                // A missing parse result skips only the bitmap update. The full class student list
                // read from key 16 is still applied.
                if (testBookParseResult != null) {
                    contentView.matchStudentView.updateInfoBitmap(testBookParseResult.bitmapInfo);
                }

                teacherStudentBeanList = (List) data.get(16);
                contentView.matchStudentView.updateAllClassStudents(teacherStudentBeanList);
                break;
            default:
                handled = false;

        }
        return handled;

    }

    static final void onAfterPopAdvice(PhoneScanMatchStudentScreen screen, JoinPoint joinPoint) {
        // The inherited hook runs before the view reset. contentView must already exist, or this
        // throws NullPointerException.
        screen.superOnAfterPop();
        screen.contentView.reset();
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new AfterPopClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets the static advice run the inherited onAfterPop, which a static method cannot reach
     * through super.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type exists only so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }


    /**
     * The screen's root view. It holds one CommonMatchStudentView and wires that view's operation
     * listener back to the enclosing screen.
     */
    class ContentView extends FrameLayout {
        private static JoinPoint.StaticPart initComponentStaticPart = null;

        private CommonMatchStudentView matchStudentView;

        static {
            initStaticParts();
        }

        /**
         * initComponent must come before bindListeners, because the listener is set on
         * matchStudentView, and only the advice creates that view.
         */
        public ContentView(Context context) throws Throwable {
            super(context);
            initComponent();
            bindListeners();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("PhoneScanMatchStudentScreen.java", ContentView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.testbook.phonescan.PhoneScanMatchStudentScreen$ContentView",
                    "", "", "", "void"), 94);
        }

        private void initComponent() throws Throwable {
            // Uses the same wrapping as the screen's hooks, with this ContentView at state index 0
            // for CreateMatchStudentViewClosure.
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new CreateMatchStudentViewClosure(args).linkClosureAndJoinPoint(69648));
        }

        static final void createMatchStudentViewAdvice(ContentView contentView, JoinPoint point)
            throws Throwable {
            // addView without parameters gives FrameLayout's default layout params, so the match
            // view fills this container.
            contentView.matchStudentView = new CommonMatchStudentView(contentView.getContext());
            contentView.addView(contentView.matchStudentView);
        }

        private void bindListeners() {
            matchStudentView.setOnOperaListener(new MatchStudentOperaListener(this));
        }

        // The enclosing screen, used by the operation listener to reach its observer.
        PhoneScanMatchStudentScreen getScreen() {
            return PhoneScanMatchStudentScreen.this;
        }

        public CommonMatchStudentView getMatchStudentView() {
            return matchStudentView;
        }

        public void reset() {
            matchStudentView.reset();
        }
    }

}
