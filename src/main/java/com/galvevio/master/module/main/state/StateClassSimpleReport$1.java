/*
 * Receives one anonymous report request for a fixed paper, group and team. It runs each callback
 * through the SafeAspectJ around advice before the real onErrorBody or onNextBody runs. A good
 * result is cached in StorageService and published. A bad result shows a toast and publishes null.
 * An error leaves the report screen.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetAnonymousReport;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassSimpleReport$1 extends SszSubscriber<GetAnonymousReport> {
    /**
     * The ids are captured when the request starts, so publishReport can drop the result if the
     * screen has moved on to another report.
     */
    final StateClassSimpleReport stateClassSimpleReport;
    final String paperId;
    final String groupId;
    final String teamId;
    /**
     * Static join point descriptors, built once in initJoinPoints and reused for every call.
     */
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;

    static {
        initJoinPoints();
    }

    StateClassSimpleReport$1(StateClassSimpleReport stateClassSimpleReport, String paperId, String groupId, String teamId) {
        this.stateClassSimpleReport = stateClassSimpleReport;
        this.paperId = paperId;
        this.groupId = groupId;
        this.teamId = teamId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateClassSimpleReport.java", StateClassSimpleReport$1.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassSimpleReport$1", "java.lang.Throwable", "e", "", "void"), 208);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassSimpleReport$1", "com.galvevio.master.service.net.bean.arrange.GetAnonymousReport", "paperGroupReportResultBean", "", "void"), 214);
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The join point records this subscriber and the throwable, and the closure gets the
            // same values to call onErrorBody.
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSimpleReport$1$AjcClosure1(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw lets Java treat this path as ending
            // here, and checked throwables pass through undeclared.
            throw rethrow(thrown);
        }
    }

    void onErrorBody(Throwable e, JoinPoint joinPoint) {
        // DefaultState's error handling in SszSubscriber runs first, and then the report screen is
        // left without animation.
        super.onError(e);
        this.stateClassSimpleReport.goBack(false);
    }

    @Override
    public void onNext(GetAnonymousReport paperGroupReportResultBean) {
        try {
            // Same pattern as onError: the result and this subscriber go into both the join point
            // and the closure.
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, paperGroupReportResultBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSimpleReport$1$AjcClosure3(new Object[]{this, paperGroupReportResultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onNextBody(GetAnonymousReport paperGroupReportResultBean, JoinPoint joinPoint) throws Throwable {
        // On success, the data is stored before it is published, so a later showCachedReport for
        // the same three ids finds it.
        if (paperGroupReportResultBean.isOk()) {
            StorageService.getsInstance().saveSimplePaperGroupReport(this.paperId, this.groupId, this.teamId, paperGroupReportResultBean.data);
            this.stateClassSimpleReport.publishReport(this.paperId, this.groupId, this.teamId, paperGroupReportResultBean.data);
            return;
        }
        this.stateClassSimpleReport.showToast(TextUtil.getText(paperGroupReportResultBean.getMsg(), "更新报告失败"));
        // Publishing null clears the report held by the screen and sends it to the view.
        this.stateClassSimpleReport.publishReport(this.paperId, this.groupId, this.teamId, null);
    }

    // Rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
