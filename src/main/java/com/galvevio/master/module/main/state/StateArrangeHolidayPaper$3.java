/*
 * Receives the holiday arrangement info requested by StateArrangeHolidayPaper.loadArrangeInfo and
 * passes it to the state's proxy. Callbacks run through the SafeAspectJ aspect as in
 * StateArrangeHolidayPaper$1. Each callback wraps itself, its argument and a join point in a
 * closure whose run calls the matching *Advice method. The static join point parts are built once,
 * when the class initializes.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.ArrangeHolidayInfo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observer;

class StateArrangeHolidayPaper$3 implements Observer<ArrangeHolidayInfo> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * The state whose proxy gets the info and whose sendTextCommand reports a failed load.
     */
    final StateArrangeHolidayPaper stateArrangeHolidayPaper;

    static {
        initStaticParts();
    }

    StateArrangeHolidayPaper$3(StateArrangeHolidayPaper stateArrangeHolidayPaper) {
        this.stateArrangeHolidayPaper = stateArrangeHolidayPaper;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateArrangeHolidayPaper.java", StateArrangeHolidayPaper$3.class);
        // The three static parts describe the public void callbacks, and the onNext signature
        // names the ArrangeHolidayInfo bean type.
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateArrangeHolidayPaper$3", "", "", "", "void"), 199);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateArrangeHolidayPaper$3", "java.lang.Throwable", "e", "", "void"), 203);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateArrangeHolidayPaper$3", "com.galvevio.master.service.net.bean.ArrangeHolidayInfo", "arrangeHolidayInfo", "", "void"), 208);
    }

    @Override
    public void onCompleted() {
        try {
            // onCompleted wraps only this and its join point, so the closure has two slots.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateArrangeHolidayPaper$3$AjcClosure1(new Object[]{this, Factory.makeJP(onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The Throwable goes into the array and into the join point's arguments.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateArrangeHolidayPaper$3$AjcClosure3(new Object[]{this, e, Factory.makeJP(onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw only marks the catch block as
            // terminal.
            throw sneakyThrow(thrown);
        }
    }

    static final void onErrorAdvice(StateArrangeHolidayPaper$3 observer, Throwable e, JoinPoint joinPoint) {
        // Only shows the failed-to-load text and sends no command to the proxy, unlike a failed
        // publish.
        observer.stateArrangeHolidayPaper.sendTextCommand("获取发布信息失败");
    }

    @Override
    public void onNext(ArrangeHolidayInfo arrangeHolidayInfo) {
        try {
            // The array order this, argument, join point must match the indexes read by
            // StateArrangeHolidayPaper$3$AjcClosure5.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateArrangeHolidayPaper$3$AjcClosure5(new Object[]{this, arrangeHolidayInfo, Factory.makeJP(onNextJoinPoint, this, this, arrangeHolidayInfo)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onNextAdvice(StateArrangeHolidayPaper$3 observer, ArrangeHolidayInfo arrangeHolidayInfo, JoinPoint joinPoint) {
        // Sends the info under key 246 with command 2802. The cargo is released right after
        // receiveCommand returns, so a receiver must read it during the call.
        Cargo cargo = Cargo.obtain();
        cargo.put(246, arrangeHolidayInfo);
        observer.stateArrangeHolidayPaper.proxy.receiveCommand(2802, cargo, null);
        cargo.release();
    }

    /**
     * Completion needs no action, because the info is delivered in onNext.
     */
    static final void onCompletedAdvice(StateArrangeHolidayPaper$3 observer, JoinPoint joinPoint) {}

    // rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
