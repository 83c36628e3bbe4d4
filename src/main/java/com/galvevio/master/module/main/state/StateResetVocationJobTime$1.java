/*
 * Handles the reply to the vacation paper report request started by
 * StateResetVocationJobTime.loadSummerJobReport. onNext and onError do not run their logic
 * directly. Each wraps itself, its argument and a join point into an around closure and hands it
 * to the SafeAspectJ aspect, and the closure calls the static handleResult or handleError. Both
 * outcomes end in the owning state: a good reply is written to storage, a rejected one shows a
 * message, and either way the paper is then entered; a network error goes to the state's error
 * handling.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetVacationPapersResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateResetVocationJobTime$1 extends SszSubscriber<GetVacationPapersResultBean> {
    private static JoinPoint.StaticPart onErrorPoint18 = null;
	private static JoinPoint.StaticPart onNextPoint18 = null;
	final StateResetVocationJobTime time;
    final String paperId;

    static {
        // Runs at class load, before any instance exists, so both static parts are set before
        // onError or onNext builds a join point from them.
        StateResetVocationJobTime$1.initJoinPoints();
    }

    StateResetVocationJobTime$1(StateResetVocationJobTime time, String paperId) {
        super();
        this.time = time;
        this.paperId = paperId;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateResetVocationJobTime$1.onErrorPoint18, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, joinPoint};
            aspect.aroundJoinPoint(new StateResetVocationJobTime$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(GetVacationPapersResultBean vacationPaperResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateResetVocationJobTime$1.onNextPoint18, this, this, vacationPaperResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, vacationPaperResultBean, joinPoint};
            aspect.aroundJoinPoint(new StateResetVocationJobTime$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateResetVocationJobTime.java", StateResetVocationJobTime$1.class);
        onErrorPoint18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateResetVocationJobTime$1", "java.lang.Throwable", "e", "", "void"), 176);
        onNextPoint18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateResetVocationJobTime$1", "com.galvevio.master.service.net.bean.arrange.GetVacationPapersResultBean", "vacationPaperResultBean", "", "void"), 182);
    }

    static final void handleError(StateResetVocationJobTime$1 subscriber, Throwable e, JoinPoint joinPoint) {
        // Base-class error handling runs before the state's own network error handling.
        subscriber.superOnError(e);
        subscriber.time.handleNetworkError(e, false);
    }

    static final void handleResult(StateResetVocationJobTime$1 subscriber, GetVacationPapersResultBean vacationPaperResultBean, JoinPoint joinPoint) {
        if (vacationPaperResultBean.isOk()) {
            StorageService.getsInstance().updateHolidayPaperDetailData(subscriber.paperId,
                    vacationPaperResultBean.getPaperBean());
        } else {
            subscriber.time.sendTextCommand(TextUtil.getText(vacationPaperResultBean.getMsg(), "获取假期练习报告失败！"));
        }
        // Runs on both branches, so after a rejected fetch the paper is still entered from
        // whatever is already stored for this id.
        subscriber.time.enterPaper(subscriber.paperId);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // 供静态方法体调用父类的 onError
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
