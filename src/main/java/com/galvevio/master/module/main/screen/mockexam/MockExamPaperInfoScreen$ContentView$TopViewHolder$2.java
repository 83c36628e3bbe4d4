/*
 * Receives the once-a-second ticks that TopViewHolder.startCountdown subscribes it to. Each
 * callback builds a join point, wraps this observer and its arguments in a closure, and passes the
 * closure to the shared around aspect, which runs the matching handle method. Only handleTick does
 * work. It counts down the screen's remainingSeconds, which it shares with the holder and with
 * updateJoinState, and it redraws the holder's clock. When the count reaches its end it stops the
 * subscription and notifies the screen's observer.
 */
package com.galvevio.master.module.main.screen.mockexam;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observer;

class MockExamPaperInfoScreen$ContentView$TopViewHolder$2 implements Observer<Long> {
    /**
     * The three static parts are filled together by initJoinPoints when the class loads. Each one
     * describes one Observer callback.
     */
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * The holder is the route back to the content view, the screen and its shared countdown
     * fields.
     */
    final MockExamPaperInfoScreen.ContentView.TopViewHolder holder;

    static {
        initJoinPoints();
    }

    MockExamPaperInfoScreen$ContentView$TopViewHolder$2(MockExamPaperInfoScreen.ContentView.TopViewHolder topViewHolder) {
        this.holder = topViewHolder;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MockExamPaperInfoScreen.java", MockExamPaperInfoScreen$ContentView$TopViewHolder$2.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView$TopViewHolder$2", "", "", "", "void"), 369);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView$TopViewHolder$2", "java.lang.Throwable", "e", "", "void"), 374);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.screen.mockexam.MockExamPaperInfoScreen$ContentView$TopViewHolder$2", "java.lang.Long", "aLong", "", "void"), 378);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            // Each callback passes a state array whose slots match what its own closure's run
            // reads back.
            Object[] state = {this, joinPoint};
            inst.aroundJoinPoint(new MockExamPaperInfoScreen$ContentView$TopViewHolder$2$HandleCompletedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            // The throwable is placed between this observer and the join point, which is where
            // HandleErrorClosure.run looks for it.
            Object[] state = {this, e, joinPoint};
            inst.aroundJoinPoint(new MockExamPaperInfoScreen$ContentView$TopViewHolder$2$HandleErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleError(MockExamPaperInfoScreen$ContentView$TopViewHolder$2 observer, Throwable e, JoinPoint jp) {
    }

    @Override
    public void onNext(Long aLong) {
        try {
            // The tick value is only passed along. handleTick ignores it and counts with the
            // screen's remainingSeconds instead.
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, aLong);
            SafeAspectJ inst = SafeAspectJ.aspectOf();
            Object[] state = {this, aLong, joinPoint};
            inst.aroundJoinPoint(new MockExamPaperInfoScreen$ContentView$TopViewHolder$2$HandleTickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleTick(MockExamPaperInfoScreen$ContentView$TopViewHolder$2 observer, Long aLong, JoinPoint jp) {
        // The check comes before the decrement. With 2 seconds left, this tick drops the count to
        // 1. The next tick sees 1, unsubscribes, sends 1600, and drops the count to 0.
        if (observer.holder.getContentView().getScreen().remainingSeconds <= 1) {
            observer.holder.getContentView().turnOffCountdown();
            // The observer is checked for null here because this message is sent from a timer
            // callback.
            if (observer.holder.getContentView().getScreen().observer != null) {
                observer.holder.getContentView().getScreen().observer.handleMessage(1600, null, null);
            }
        }
        // The decrement still happens after turnOffCountdown, so the count ends at 0 or below.
        observer.holder.getContentView().getScreen().remainingSeconds--;
        // Once the count is 0 or less, updateCountdownView returns early, so the last value shown
        // stays on screen.
        observer.holder.updateCountdownView();
    }

    static final void handleCompleted(MockExamPaperInfoScreen$ContentView$TopViewHolder$2 observer, JoinPoint jp) {
    }

    // Rethrows any throwable from the woven advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
