/*
 * Subscriber for the report fetch started by requestReport; onError and onNext go through the
 * SafeAspectJ aspect via closures that call the static handlers. An OK response is saved to
 * StorageService under the paper and student ids, and a non-OK one produces a toast. Every path,
 * errors included, ends with postReportToState. As a result, the report sent to the state is
 * always read back from storage and never taken straight from the response.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateStudentPaperTestReport$2 extends SszSubscriber<GetStudentPaperTestReportResultBean>
{
    /**
     * Static parts for the onError and onNext executions, built once by initJoinPoints and shared
     * by all instances.
     */
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * Owner state and the ids this fetch was made for; the handlers use these ids for both saving
     * and reposting.
     */
    final StateStudentPaperTestReport stateStudentPaperTestReport;
    final String paperId;
    final String studentId;

    /**
     * Runs at class initialization, before any callback can use the static parts.
     */
    static
    {
        initJoinPoints();
    }

    StateStudentPaperTestReport$2(StateStudentPaperTestReport stateStudentPaperTestReport, String paperId, String studentId)
    {
        this.stateStudentPaperTestReport  = stateStudentPaperTestReport;
        this.paperId = paperId;
        this.studentId = studentId;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("StateStudentPaperTestReport.java", StateStudentPaperTestReport$2.class);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.galvevio.master.module.main.state.StateStudentPaperTestReport$2", "java.lang.Throwable", "e", "",
                "void"), 186);
        onNextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext",
                "com.galvevio.master.module.main.state.StateStudentPaperTestReport$2",
                "com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean",
                "studentPaperTestReportResultBean", "", "void"), 193);
    }

    @Override
    public void onError(Throwable e)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match what StateStudentPaperTestReport$2$AjcClosure1.run reads:
            // subscriber, throwable, join point.
            Object[] args = {this, e, point};
            aspect.aroundJoinPoint(new StateStudentPaperTestReport$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown)
        {
            // Checked or unchecked, the throwable leaves onError unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Calls SszSubscriber.onError first. It then posts whatever report storage already holds,
     * which is null when none was saved. Finally it passes handleNetworkError true only if that
     * stored report exists.
     */
    final static void handleError(StateStudentPaperTestReport$2 item, Throwable e, JoinPoint point)
    {
        item.superOnError(e);
        item.stateStudentPaperTestReport.postReportToState(item.paperId, item.studentId);
        /**网络错误等原因导致无法获取*/
        item.stateStudentPaperTestReport.handleNetworkError(e, StateStudentPaperTestReport.callHasReport(item.stateStudentPaperTestReport, item.paperId, item.studentId));
    }

    @Override
    public void onNext(GetStudentPaperTestReportResultBean studentPaperTestReportResultBean)
    {
        try
        {
            // The response travels as slot 1 of the closure state and reaches handleResult
            // unchanged.
            JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, studentPaperTestReportResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, studentPaperTestReportResultBean, point};
            aspect.aroundJoinPoint(new StateStudentPaperTestReport$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Declares Throwable, which is why the matching closure's run must also declare it.
     */
    final static void handleResult(StateStudentPaperTestReport$2 item, GetStudentPaperTestReportResultBean studentPaperTestReportResultBean, JoinPoint point)
            throws Throwable
    {
        if (studentPaperTestReportResultBean.isOk())
        {
            /**获取到数据库*/
            StorageService.getsInstance().saveStudentPapersProfileReport(
                    item.paperId, item.studentId, studentPaperTestReportResultBean.getPaperReportBean());
        } else
        {
            // The server message and a fixed fallback text are both handed to TextUtil.getText.
            item.stateStudentPaperTestReport.showToast(TextUtil.getText(studentPaperTestReportResultBean.getMsg(), "获取学生测评报告失败 "));
        }
        // After an OK save this reposts the new report; after a non-OK response it reposts the
        // earlier stored copy, possibly null.
        item.stateStudentPaperTestReport.postReportToState(item.paperId, item.studentId);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Static handlers cannot call super, so this instance method exposes SszSubscriber.onError to
     * handleError.
     */
    private void superOnError(Throwable e)
    {
        super.onError(e);
    }
}
