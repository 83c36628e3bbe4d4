/*
 * Shows a list of suit papers under a titled action bar and passes the screen's events up to its
 * observer. The content view, the action bar and the back-button handling all go through the
 * SafeAspectJ around advice. Each overriding method builds a JoinPoint from a static part prepared
 * once, wraps the screen and that point in a closure, and the closure's run calls the matching
 * static build or notify method. Command 169 pushes papers into the content view, row message 173
 * is forwarded upward, and the title is set later through updateTitleBarDisplay.
 */
package com.galvevio.master.module.main.screen.studentdetailspaperlist;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.net.bean.group.GetSuitPaperResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StudentDetailsPaperListScreen extends Screen {
    /**
     * Filled once by initJoinPoints in the static initializer, so they are set before any instance
     * builds a JoinPoint from them.
     */
    private static JoinPoint.StaticPart mainActionBarStaticPart = null;
    private static JoinPoint.StaticPart contentStaticPart = null;
    private static JoinPoint.StaticPart backButtonClickStaticPart = null;

    /**
     * Set only in buildContent and buildMainActionBar. receiveCommand and updateTitleBarDisplay
     * dereference them, so those calls must come after createContentContainer and
     * createMainActionBar have run.
     */
    private StudentDetailsPaperListScreenContentView contentView;
    private MainActionBar mainActionBar;

    static {
        initJoinPoints();
    }

    public StudentDetailsPaperListScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Body of the content closure. It passes the screen as the content view's observer, which is
     * how row clicks come back into handleMessage.
     */
    static final ViewGroup buildContent(StudentDetailsPaperListScreen screen, JoinPoint point) throws Throwable {
        return screen.contentView = new StudentDetailsPaperListScreenContentView(screen.getContext(), screen);
    }

    static final MainActionBar buildMainActionBar(StudentDetailsPaperListScreen screen, JoinPoint point) {
        screen.mainActionBar = new MainActionBar(screen.getContext(), screen);
        screen.mainActionBar.setTitle("");
        return screen.mainActionBar;
    }

    /**
     * Reports a back press by sending -2 to the screen's observer with no parameters.
     */
    static final void notifyBackPressed(StudentDetailsPaperListScreen screen, JoinPoint point) {
        screen.observer.handleMessage(-2, null, null);
    }

    // Static join point descriptions used by the SafeAspectJ around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("StudentDetailsPaperListScreen.java", StudentDetailsPaperListScreen.class);
        mainActionBarStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.studentdetailspaperlist.StudentDetailsPaperListScreen", "", "",
                "", "com.galvevio.base.ui.MainActionBar"), 37);
        contentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContentContainer",
                "com.galvevio.master.module.main.screen.studentdetailspaperlist.StudentDetailsPaperListScreen", "", "",
                "", "android.view.ViewGroup"), 49);
        backButtonClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionBackButtonClick",
                "com.galvevio.master.module.main.screen.studentdetailspaperlist.StudentDetailsPaperListScreen", "", "",
                "", "void"), 89);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("StudentDetailsPaperListScreen");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            // The closure carries {screen, point} and its run calls buildContent. Any Throwable
            // from the advice is rethrown unchanged rather than wrapped.
            JoinPoint point = Factory.makeJP(contentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new BuildContentClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    public boolean handleMessage(int msgId, IContainer param1, IContainer param2) {
        // super.handleMessage always runs first, for every id. Only 173 is then forwarded
        // unchanged to the observer and reported as handled.
        super.handleMessage(msgId, param1, param2);
        switch (msgId) {
            case 173:
                observer.handleMessage(msgId, param1, param2);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(mainActionBarStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new BuildMainActionBarClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onMainActionBackButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(backButtonClickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new NotifyBackPressedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int msgId, IContainer param1, IContainer param2) {
        switch (msgId) {
            case 169:
                // For 169, param1 must be non-null because it is read without a check. A null
                // SuitPaperData under key 67 is ignored, but the command still counts as handled.
                GetSuitPaperResultBean.SuitPaperData suitPaperData = (GetSuitPaperResultBean.SuitPaperData) param1.get(67);
                if (suitPaperData != null) {
                    contentView.updateData(suitPaperData.getSuitPapers());
                }

                return true;

            default:
                return false;
        }
    }

    /**
     * Joins the two parts with a colon, so name "A" and text "B" give the title "A:B". A null part
     * appears as the text null.
     */
    public void updateTitleBarDisplay(String name, String text) {
        mainActionBar.setTitle(name + ":" + text);
    }

    /**
     * T is erased, so the cast never fails and the original Throwable, checked or not, leaves
     * methods that do not declare it. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
