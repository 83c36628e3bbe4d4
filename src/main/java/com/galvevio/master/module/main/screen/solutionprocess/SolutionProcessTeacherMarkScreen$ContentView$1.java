/*
 * Dismiss listener for a dialog owned by ContentView. Each dismissal is routed through the
 * SafeAspectJ around advice, which runs the real work, resetOnDismiss, through a closure. The
 * static join-point descriptor is built once when the class loads, so onDismiss only creates the
 * per-call join point.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.DialogInterface;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessTeacherMarkScreen$ContentView$1 implements DialogInterface.OnDismissListener {
    private static JoinPoint.StaticPart onDismissJoinPoint = null;
    /**
     * Enclosing ContentView, whose bottom bar and scrawl view are reset on dismiss.
     */
    final /* synthetic */ SolutionProcessTeacherMarkScreen.ContentView contentView;

    static {
        initJoinPoints();
    }

    SolutionProcessTeacherMarkScreen$ContentView$1(SolutionProcessTeacherMarkScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static /* synthetic */ void initJoinPoints() {
        Factory factory = new Factory("SolutionProcessTeacherMarkScreen.java", SolutionProcessTeacherMarkScreen$ContentView$1.class);
        onDismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessTeacherMarkScreen$ContentView$1", "android.content.DialogInterface", "dialog", "", "void"), 353);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        try {
            // The join point records this listener as both this and target, with the dialog as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(onDismissJoinPoint, this, this, dialogInterface);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The state array order (listener, dialog, join point) is what
            // ContentView$1$AjcClosure1.run reads back by index.
            aspectOf.aroundJoinPoint(new SolutionProcessTeacherMarkScreen$ContentView$1$AjcClosure1(new Object[]{this, dialogInterface, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the advice leave onDismiss unwrapped, even
            // though the method declares none.
            throw rethrow(throwable);
        }
    }

    static final void resetOnDismiss(SolutionProcessTeacherMarkScreen$ContentView$1 listener, DialogInterface dialogInterface, JoinPoint joinPoint) {
        listener.contentView.bottomBar.sszReset();
        listener.contentView.scrawlView.resetFocusState();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
