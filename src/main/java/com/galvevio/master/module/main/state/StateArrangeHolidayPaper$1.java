/*
 * Receives the result of publishing a holiday paper and turns it into commands and messages on the
 * owning StateArrangeHolidayPaper. Each Observer callback packs itself, its argument and a
 * per-call join point into a closure and hands it to the SafeAspectJ aspect. The matching *Advice
 * method is reached only through that closure's run. The join point static parts are built once in
 * the static initializer and shared by every instance.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observer;

class StateArrangeHolidayPaper$1 implements Observer<ResultBean> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * The state whose proxy and sendTextCommand receive each outcome.
     */
    final StateArrangeHolidayPaper stateArrangeHolidayPaper;

    static {
        initStaticParts();
    }

    StateArrangeHolidayPaper$1(StateArrangeHolidayPaper stateArrangeHolidayPaper) {
        this.stateArrangeHolidayPaper = stateArrangeHolidayPaper;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateArrangeHolidayPaper.java", StateArrangeHolidayPaper$1.class);
        // Each signature lists modifiers, method name, declaring type, parameter types, parameter
        // names, exception types and return type, in the order Factory.makeMethodSig takes them.
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateArrangeHolidayPaper$1", "", "", "", "void"), 163);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateArrangeHolidayPaper$1", "java.lang.Throwable", "e", "", "void"), 167);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateArrangeHolidayPaper$1", "com.galvevio.master.service.net.bean.ResultBean", "arrangeHolidayInfo", "", "void"), 173);
    }

    @Override
    public void onCompleted() {
        try {
            // Factory.makeJP uses this as both the caller and the target. The closure's array
            // order must match the indexes that StateArrangeHolidayPaper$1$AjcClosure1.run reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateArrangeHolidayPaper$1$AjcClosure1(new Object[]{this, Factory.makeJP(onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw never runs. It only marks the catch
            // block as ending there.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateArrangeHolidayPaper$1$AjcClosure3(new Object[]{this, e, Factory.makeJP(onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onErrorAdvice(StateArrangeHolidayPaper$1 observer, Throwable e, JoinPoint joinPoint) {
        // Shares the failure path with a rejected result: the publish-failed text plus command
        // 2804.
        observer.stateArrangeHolidayPaper.sendTextCommand("发布试卷失败");
        observer.stateArrangeHolidayPaper.proxy.receiveCommand(2804, null, null);
    }

    @Override
    public void onNext(ResultBean arrangeHolidayInfo) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateArrangeHolidayPaper$1$AjcClosure5(new Object[]{this, arrangeHolidayInfo, Factory.makeJP(onNextJoinPoint, this, this, arrangeHolidayInfo)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onNextAdvice(StateArrangeHolidayPaper$1 observer, ResultBean arrangeHolidayInfo, JoinPoint joinPoint) {
        // Three outcomes: ok sends 2803, a timeout sends 2806, and anything else shows the
        // publish-failed text and sends 2804. isOk is checked first, and a null result is not
        // handled.
        if (arrangeHolidayInfo.isOk()) {
            observer.stateArrangeHolidayPaper.proxy.receiveCommand(2803, null, null);
        } else if (arrangeHolidayInfo.isTimeOut()) {
            observer.stateArrangeHolidayPaper.proxy.receiveCommand(2806, null, null);
        } else {
            observer.stateArrangeHolidayPaper.sendTextCommand("发布试卷失败");
            observer.stateArrangeHolidayPaper.proxy.receiveCommand(2804, null, null);
        }
    }

    /**
     * Completion needs no action, because onNext and onError already report every outcome.
     */
    static final void onCompletedAdvice(StateArrangeHolidayPaper$1 observer, JoinPoint joinPoint) {}

    // rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
