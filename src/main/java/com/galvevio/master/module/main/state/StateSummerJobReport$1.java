/*
 * Receives the vacation-report network response for one paper id and updates the owning report
 * state. onError and onNext each build a join point and hand a closure to SafeAspectJ's around
 * advice, whose run calls the matching static body. Both bodies end by redisplaying the report for
 * the captured paperId, after either storing the fetched paper or reporting the failure.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetVacationPapersResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSummerJobReport$1 extends SszSubscriber<GetVacationPapersResultBean> {

    private static JoinPoint.StaticPart errorPoint;
    private static JoinPoint.StaticPart resultPoint;

    /**
     * Static join-point descriptions for onError and onNext; the static initializer fills them so
     * they exist before any callback passes them to Factory.makeJP.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("StateSummerJobReport.java", StateSummerJobReport$1.class);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSummerJobReport$1", "java.lang.Throwable", "e", "", "void"), 197);
        resultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSummerJobReport$1", "com.galvevio.master.service.net.bean.arrange.GetVacationPapersResultBean", "vacationPaperResultBean", "", "void"), 204);
    }

    static {
        initStaticParts();
    }

    final StateSummerJobReport report;

    final String paperId;

    /**
     * Captures the owning state and the paper id at subscription time, so a response stays tied to
     * the id it was requested for even after the state's own paperId is cleared in pop.
     */
    StateSummerJobReport$1(StateSummerJobReport stateSummerJobReport, String paperId) {
        this.report = stateSummerJobReport;
        this.paperId = paperId;

    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, joinPoint};
            aspect.aroundJoinPoint(new StateSummerJobReport$1$HandleErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws; writing throw lets the compiler treat this branch as ending,
            // and checked throwables from the advice pass out undeclared.
            throw rethrow(throwable);
        }
    }

    /**
     * Calls the superclass onError first, then gives handleNetworkError the error together with
     * whether a locally stored report exists for this paper id, and finally refreshes the display
     * from storage.
     */
    static final void onErrorBody(StateSummerJobReport$1 subscriber, Throwable e, JoinPoint joinPoint) throws Throwable {
        subscriber.callSuperOnError(e);
        StateSummerJobReport report = subscriber.report;
        report.handleNetworkError(e, report.isHasVacationJobReport(subscriber.paperId));
        subscriber.report.updateVacationJobReportDisplay(subscriber.paperId);
    }

    @Override
    public void onNext(GetVacationPapersResultBean vacationPaperResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(resultPoint, this, this, vacationPaperResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, vacationPaperResultBean, joinPoint};
            aspect.aroundJoinPoint(new StateSummerJobReport$1$HandleResultClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextBody(StateSummerJobReport$1 subscriber, GetVacationPapersResultBean vacationPaperResultBean, JoinPoint joinPoint) {
        if (vacationPaperResultBean.isOk()) {
            // On success the fetched paper is stored under the captured id, so the display refresh
            // below reads the new data.
            StorageService.getsInstance().updateHolidayPaperDetailData(subscriber.paperId, vacationPaperResultBean.getPaperBean());
        } else {
        	// On failure the server message and a fixed fallback text go to TextUtil.getText, and
        	// its result is sent as a text command; stored data stays unchanged.
        	subscriber.report.sendTextCommand(TextUtil.getText(vacationPaperResultBean.getMsg(), "获取假期练习报告失败！"));
        }
        subscriber.report.updateVacationJobReportDisplay(subscriber.paperId);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static advice body reach the superclass implementation.
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
