/*
 * Click listener for the rule label of ClassRankingEmptyView. Each click passes through
 * SafeAspectJ around advice, which reaches handleClick through a closure. After the advice
 * returns, the click is reported to SensorsDataAutoTrackHelper. handleClick sends a message to the
 * outer view's observer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassRankingEmptyView$1 implements View.OnClickListener {
    /**
     * Shared by all instances and set in the static initializer before any onClick can use it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final ClassRankingEmptyView outer;

    static {
        initJoinPoints();
    }

    ClassRankingEmptyView$1(ClassRankingEmptyView outer) {
        this.outer = outer;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassRankingEmptyView.java", ClassRankingEmptyView$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ClassRankingEmptyView$1", "android.view.View",
                "v", "", "void"), 87);
    }

    // Runs through the SafeAspectJ around advice; the body is in handleClick.
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure's run reads this array back by index, so the two orders must change
            // together.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ClassRankingEmptyView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Runs only if the advice returns normally; a throwable skips tracking and is rethrown
            // unchanged.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ClassRankingEmptyView$1 listener, View view, JoinPoint joinPoint) {
        Cargo cargo = Cargo.obtain();
        // ClassRankingDataTooLessView$1 sends the same message code, so both rule labels get the
        // same observer handling.
        listener.outer.observer.handleMessage(177, cargo, null);
        cargo.release();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
