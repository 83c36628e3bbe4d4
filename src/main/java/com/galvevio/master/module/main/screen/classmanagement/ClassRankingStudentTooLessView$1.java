/*
 * Click listener for the invite text built by ClassRankingStudentTooLessView. onClick wraps the
 * real action in a join point and closure for SafeAspectJ's around advice, which calls
 * handleInviteClick; that helper sends message 158 with an empty Cargo to the owning view's
 * observer. After the advice returns, SensorsDataAutoTrackHelper records the click.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassRankingStudentTooLessView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * The view whose observer receives the invite message.
     */
    final ClassRankingStudentTooLessView tooLessView;

    static {
        initJoinPoints();
    }

    ClassRankingStudentTooLessView$1(ClassRankingStudentTooLessView view) {
        this.tooLessView = view;
    }

    // AspectJ join point descriptor for onClick
    private static void initJoinPoints() {
        Factory factory = new Factory("ClassRankingStudentTooLessView.java", ClassRankingStudentTooLessView$1.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.ClassRankingStudentTooLessView$1", "android.view.View", "v", "", "void"), 116);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ClassRankingStudentTooLessView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Tracking happens only when the advice returns normally; a throw skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleInviteClick(ClassRankingStudentTooLessView$1 listener, View v, JoinPoint joinPoint) {
        // The Cargo stays empty and is released as soon as handleMessage returns.
        Cargo output = Cargo.obtain();
        listener.tooLessView.observer.handleMessage(158, output, null);
        output.release();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable propagates unchanged without a throws clause.
        throw (T) thrown;
    }
}
