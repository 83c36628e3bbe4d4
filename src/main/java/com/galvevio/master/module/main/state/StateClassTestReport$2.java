/*
 * Subscriber for the class report request started by fetchReport in StateClassTestReport. As with
 * the other subscribers here, onError and onNext wrap their arguments in AspectJ closures and run
 * their bodies only through SafeAspectJ's around advice. An OK response is saved through
 * StorageService under the paper, group and team ids and handed to the outer state's
 * onReportLoaded via callOnReportLoaded; with useCache set and an empty report it shows the empty
 * page instead. A failed response shows a toast and hands null to onReportLoaded, and a network
 * error leaves the screen through goBack(false).
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassTestReport$2 extends SszSubscriber<GetPaperGroupReportResultBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateClassTestReport outer;
    final String paperId;
    final String groupId;
    final String teamId;
    /**
     * When true, an OK response without question score data shows the empty-report page instead of
     * updating the report.
     */
    final boolean useCache;

    @Override
    public void onError(Throwable e) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$2$AjcClosure1(new Object[]{this, e, Factory.makeJP(onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onErrorAdvice(Throwable e, JoinPoint joinPoint) {
        super.onError(e);
        // This is the outer state's goBack override, so a changed limit time can still raise the
        // save dialog instead of leaving at once.
        this.outer.goBack(false);
    }

    @Override
    public void onNext(GetPaperGroupReportResultBean paperGroupReportResultBean) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$2$AjcClosure3(new Object[]{this, paperGroupReportResultBean, Factory.makeJP(onNextJoinPoint, this, this, paperGroupReportResultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateClassTestReport.java", StateClassTestReport$2.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassTestReport$2", "java.lang.Throwable", "e", "", "void"), 442);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassTestReport$2", "com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean", "paperGroupReportResultBean", "", "void"), 450);
    }

    StateClassTestReport$2(StateClassTestReport outer, String paperId, String groupId, String teamId, boolean useCache) {
        this.outer = outer;
        this.paperId = paperId;
        this.groupId = groupId;
        this.teamId = teamId;
        this.useCache = useCache;
    }

    static final void onNextAdvice(StateClassTestReport$2 subscriber, GetPaperGroupReportResultBean paperGroupReportResultBean, JoinPoint ajc$thisJoinPoint) throws Throwable {
        if (paperGroupReportResultBean.isOk()) {
            // The data is saved before the empty check, so an empty or null report is passed to
            // storage as well.
            StorageService.getsInstance().savePaperGroupReport(subscriber.paperId, subscriber.groupId, subscriber.teamId, paperGroupReportResultBean.getData());
            // Empty means null data, a null question score list, or an empty list; the checks
            // short-circuit in that order so no getter is called on null.
            if (subscriber.useCache && (paperGroupReportResultBean.getData() == null || paperGroupReportResultBean.getData().getQuestionScoreInfos() == null || paperGroupReportResultBean.getData().getQuestionScoreInfos().isEmpty())) {
                subscriber.outer.showEmptyReportTip();
                return;
            } else {
                // callOnReportLoaded is the route into the private onReportLoaded.
                StateClassTestReport.callOnReportLoaded(subscriber.outer, subscriber.paperId, subscriber.groupId, subscriber.teamId, paperGroupReportResultBean.getData());
                return;
            }
        }
        subscriber.outer.showToast(TextUtil.getText(paperGroupReportResultBean.getMsg(), "更新班级测评报告失败"));
        // Passing null clears paperGroupReport in the outer state when the ids still match, and
        // the null reaches the screen in the cargo of command 1900.
        StateClassTestReport.callOnReportLoaded(subscriber.outer, subscriber.paperId, subscriber.groupId, subscriber.teamId, null);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
