/*
 * StateSolutionProcessMark$13 subscribes to a ResultBean response and routes each callback through
 * SafeAspectJ. Each callback packs itself, its argument and a join point into a closure, and the
 * closure's run calls the matching static advice. On an ok response, the advice shows a fixed
 * toast, deletes the owner's recordFile and stops the owner's audio player. It then sends commands
 * 558 and 544 to the owner's proxy. Null and not-ok responses are ignored. Errors go only to the
 * SszSubscriber base handler.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.storage.file.FileUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$13 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * The owner supplies the recordFile, audioPlayer and proxy that onNextAdvice works on.
     */
    final StateSolutionProcessMark stateSolutionProcessMark;

    static {
        // This sets the static descriptors once, at class load, before any callback builds a join
        // point from them.
        initJoinPoints();
    }

    StateSolutionProcessMark$13(StateSolutionProcessMark stateSolutionProcessMark) {
        this.stateSolutionProcessMark = stateSolutionProcessMark;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$13.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSolutionProcessMark$13", "", "", "", "void"), 880);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessMark$13", "java.lang.Throwable", "e", "", "void"), 884);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessMark$13", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 889);
    }

    @Override
    public void onCompleted() {
        try {
            // The array order (subscriber, then join point) must match OnCompletedClosure.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateSolutionProcessMark$13$OnCompletedClosure(new Object[]{this, Factory.makeJP(onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // e is both the closure's second slot and the join point's recorded argument.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateSolutionProcessMark$13$OnErrorClosure(new Object[]{this, e, Factory.makeJP(onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onErrorAdvice(StateSolutionProcessMark$13 subscriber, Throwable e, JoinPoint joinPoint) {
        // No call back to the owner is made here, so a failed request gives no feedback beyond the
        // base handler.
        subscriber.superOnError(e);
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            // The ResultBean goes into the closure at index 1 and into the join point as its
            // argument.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateSolutionProcessMark$13$OnNextClosure(new Object[]{this, resultBean, Factory.makeJP(onNextJoinPoint, this, this, resultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextAdvice(StateSolutionProcessMark$13 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        // The null check comes first, so isOk is never called on null. Any result other than an ok
        // one skips every step below.
        if (resultBean != null && resultBean.isOk()) {
            subscriber.stateSolutionProcessMark.showToast("\u6210\u529f\u5220\u9664\u5f55\u97f3");
            // The file is deleted and the player stopped before either command is sent.
            FileUtil.deleteFile(subscriber.stateSolutionProcessMark.recordFile);
            subscriber.stateSolutionProcessMark.audioPlayer.stopAudioPlayer();
            // Both commands carry no payload. 558 is sent before 544.
            subscriber.stateSolutionProcessMark.proxy.receiveCommand(558, null, null);
            subscriber.stateSolutionProcessMark.proxy.receiveCommand(544, null, null);
        }
    }

    static final void onCompletedAdvice(StateSolutionProcessMark$13 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast throws the original throwable without wrapping it. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * This gives the static onErrorAdvice access to SszSubscriber.onError.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
