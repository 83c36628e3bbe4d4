/*
 * Handles a click on a FillQuestion item of the class test report. The click passes through
 * SafeAspectJ's around advice by way of ClassTestReportScreenContentView$11$AjcClosure1, whose run
 * calls handleFillQuestionClick. That method forwards the question's checklist URL to the owning
 * view's observer and logs an analytics event with two fixed labels. The auto-track click report
 * follows only when the advice completes normally.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final ClassTestReportScreenContentView classTestReportScreenContentView;
    /**
     * Fixed per listener; each click reads the question's URL through getCheckListUrl at that
     * moment.
     */
    final GetPaperGroupReportResultBean.DataBean.FillQuestion question;

    ClassTestReportScreenContentView$11(ClassTestReportScreenContentView classTestReportScreenContentView, GetPaperGroupReportResultBean.DataBean.FillQuestion question) {
        this.classTestReportScreenContentView = classTestReportScreenContentView;
        this.question = question;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$11.class);
        // Built once at class initialisation and reused for the join point of every click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$11", "android.view.View", "v", "", "void"), 1240);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new ClassTestReportScreenContentView$11$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The URL is stored under key 21 and sent as message 510. The Cargo is released right after
     * handleMessage returns, so the observer must not keep it. A throw from handleMessage skips
     * both release and the analytics call.
     */
    static final void handleFillQuestionClick(ClassTestReportScreenContentView$11 listener, View v, JoinPoint joinPoint) {
        String templateUrl = listener.question.getCheckListUrl();
        Cargo cargo = Cargo.obtain();
        cargo.put(21, templateUrl);
        listener.classTestReportScreenContentView.observer.handleMessage(510, cargo, null);
        cargo.release();
        SensorsDataAPIManager.onlinemath_completion_correctquestions("班级报告", "批改填空题");
    }

    // Lets the checked Throwable of the around advice pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
