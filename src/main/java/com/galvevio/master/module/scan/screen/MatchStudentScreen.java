/*
 * A screen that shows a content view for matching students and routes commands carrying detection
 * results and student lists into that view. Its three overridden hooks, createContent,
 * createMainActionBar and onAfterPop, each build an AspectJ join point from a static part prepared
 * once at class load, pack the screen and join point into a closure, and pass it to SafeAspectJ's
 * around advice; the closure calls the matching static helper here, which holds the real body.
 * createContent has to run before receiveCommand handles a command or onAfterPop fires, because
 * both dereference the contentView field it sets.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MatchStudentScreen extends Screen {
    /**
     * Shared by every instance and filled by initJoinPoints; each hook passes its part to
     * Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;

    /**
     * Assigned only in newContentView and null until createContent's closure has run.
     */
    private MatchStudentScreenContentView contentView;

    static {
        // Runs once at class load, before any instance exists, so the static parts are ready when
        // the first hook builds its join point.
        initJoinPoints();
    }

    public MatchStudentScreen(Context context, IObserver iObserver) {
        super(context, iObserver);
    }

    /**
     * Real body of createContent, reached through MatchStudentScreenNewContentViewClosure; it
     * stores the view in the field before returning it, so later commands and resets reach the
     * same instance.
     */
    static final ViewGroup newContentView(MatchStudentScreen screen, JoinPoint point) throws Throwable {
        screen.contentView = new MatchStudentScreenContentView(screen.getContext(), screen);
        return screen.contentView;
    }

    /**
     * Real body of createMainActionBar, reached through its closure; the bar is bound to this
     * screen and gets a fixed title.
     */
    static final MainActionBar newMainActionBar(MatchStudentScreen screen, JoinPoint point) {
        MainActionBar mMainActionBar = new MainActionBar(screen.getContext(), screen);
        mMainActionBar.setTitle("匹配学生");
        return mMainActionBar;
    }

    /**
     * Real body of onAfterPop: the superclass hook runs first, through superOnAfterPop because a
     * static method cannot call super, and only then is the content view reset.
     */
    static final void resetContentView(MatchStudentScreen screen, JoinPoint point) {
        screen.superOnAfterPop();

        screen.contentView.reset();
    }

    /**
     * One static part per advised method, each naming the method, its declaring class and its
     * return type so the advice can tell what it wraps.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatchStudentScreen.java", MatchStudentScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.scan.screen.MatchStudentScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 37);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.scan.screen.MatchStudentScreen",
                "", "", "", "android.view.ViewGroup"), 44);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop", "com.galvevio.master.module.scan.screen.MatchStudentScreen", "",
                "", "", "void"), 79);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("MatchStudentScreen");
    }

    // The body runs through SafeAspectJ's around advice.
    @Override
    protected ViewGroup createContent() {
        try {
            // A fresh join point per call, with this screen as both this and target; args holds
            // the screen then the join point, the order the closure's run reads them.
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new MatchStudentScreenNewContentViewClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice escape unchanged even though createContent
            // declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new MatchStudentScreenNewMainActionBarClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer params, IContainer iContainerResult) {
        // True for the four handled command ids, false for any other, signalling the command was
        // not handled here.
        switch (commandId) {
            case 425: {
                // Cases 425 and 439 do the same thing; a null result leaves the view untouched,
                // but the command still counts as handled.
                DetectResult detectResult = (DetectResult) params.get(79);
                if (detectResult != null) {
                    contentView.updateInfoBitmap(detectResult.bitmapInfo);
                }
                return true;
            }
            case 439: {
                DetectResult detectResult = (DetectResult) params.get(79);
                if (detectResult != null) {
                    contentView.updateInfoBitmap(detectResult.bitmapInfo);
                }

                return true;
            }
            case 429: {
                // The list is cast and passed on without a null check.
                List allClassStudents = (List) params.get(143);
                contentView.updateAllClassStudents(allClassStudents);
                return true;
            }
            case 430: {
                // Reads a different key from case 429 and feeds the match list rather than the
                // full class list.
                List allClassStudents = (List) params.get(130);
                contentView.updateMatchStudents(allClassStudents);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void onAfterPop() {
        try {
            JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MatchStudentScreenResetContentViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave a method that declares none; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Bridge so the static resetContentView can run the superclass onAfterPop on this instance.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }
}
