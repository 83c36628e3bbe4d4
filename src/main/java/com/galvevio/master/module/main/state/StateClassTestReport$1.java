/*
 * Subscriber for the request that publishes a paper's answers, created by publishAnswer in
 * StateClassTestReport. Each callback packs this subscriber, its argument and a join point into an
 * AspectJ closure and hands it to SafeAspectJ's around advice, so the real body (onErrorAdvice or
 * onNextAdvice) runs only when that advice proceeds into the closure. On error it defers to the
 * base subscriber and then to the outer state's network error handling; on success it shows a
 * toast and reloads the report for the same paper, group and team.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassTestReport$1 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateClassTestReport outer;
    final String paperId;
    final String groupId;
    final String teamId;

    @Override
    public void onError(Throwable e) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$1$AjcClosure1(new Object[]{this, e, Factory.makeJP(onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onErrorAdvice(Throwable e, JoinPoint joinPoint) {
        super.onError(e);
        this.outer.handleNetworkError(e, true);
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$1$AjcClosure3(new Object[]{this, resultBean, Factory.makeJP(onNextJoinPoint, this, this, resultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateClassTestReport.java", StateClassTestReport$1.class);
        // The static join point descriptors are built once in the static initializer, before any
        // callback can need them; makeJP in each callback pairs one with the current target and
        // argument.
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassTestReport$1", "java.lang.Throwable", "e", "", "void"), 398);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassTestReport$1", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 404);
    }

    StateClassTestReport$1(StateClassTestReport outer, String paperId, String groupId, String teamId) {
        this.outer = outer;
        this.paperId = paperId;
        this.groupId = groupId;
        this.teamId = teamId;
    }

    static final void onNextAdvice(StateClassTestReport$1 subscriber, ResultBean resultBean, JoinPoint ajc$thisJoinPoint) {
        if (resultBean.isOk()) {
            // On an OK response the report is reloaded with the ids captured at construction, not
            // with the outer state's current fields.
            subscriber.outer.showToast("公布成功！");
            subscriber.outer.loadReport(subscriber.paperId, subscriber.groupId, subscriber.teamId);
            return;
        }
        // TextUtil.getText chooses between the server message and a fixed publish-failure text for
        // the toast.
        subscriber.outer.showToast(TextUtil.getText(resultBean.getMsg(), "公布失败！"));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
