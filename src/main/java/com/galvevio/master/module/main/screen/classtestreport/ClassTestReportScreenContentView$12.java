/*
 * Handles a click by sending message 515 to the owning view's observer and then logging an
 * analytics event. onClick sends the work through SafeAspectJ's around advice using
 * ClassTestReportScreenContentView$12$AjcClosure1, whose run calls handleAnswerQuestionClick. The
 * auto-track click report follows only if the advice returns normally.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$12 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * This is the listener's only instance state. Unlike the other question listeners, it holds no
     * question object, so every click sends the same message.
     */
    final ClassTestReportScreenContentView classTestReportScreenContentView;

    ClassTestReportScreenContentView$12(ClassTestReportScreenContentView classTestReportScreenContentView) {
        this.classTestReportScreenContentView = classTestReportScreenContentView;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$12.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$12", "android.view.View", "v", "", "void"), 1257);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Each click builds a new closure and join point; the static part comes from
            // onClickJoinPoint, which is set when the class is initialised.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ClassTestReportScreenContentView$12$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleAnswerQuestionClick(ClassTestReportScreenContentView$12 listener, View v, JoinPoint joinPoint) {
        // Nothing is put into the Cargo before message 515 is sent, and the Cargo is released only
        // after handleMessage returns. A throw there skips both release and the analytics call.
        Cargo cargo = Cargo.obtain();
        listener.classTestReportScreenContentView.observer.handleMessage(515, cargo, null);
        cargo.release();
        SensorsDataAPIManager.onEventOnlineMathReportFunction("批改解答题");
    }

    // Lets the checked Throwable of the around advice pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
