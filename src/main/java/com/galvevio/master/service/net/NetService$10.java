/*
 * Subscribes to GetPaperGroupScanCondResultBean results and turns them into two callbacks.
 * dataAction receives the payload of an OK result. completeAction runs when the result is null or
 * not OK, or when an error arrives. onCompleted, onError and onNext each build a join point and
 * pass a matching closure to SafeAspectJ's aroundJoinPoint, and the closure's run calls the static
 * body method here. Completion of the stream triggers no callback of its own.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetPaperGroupScanCondResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$10 extends SszSubscriber<GetPaperGroupScanCondResultBean>
{
    /**
     * Join point descriptions for the three callbacks. The static initializer sets each one once,
     * and every event reuses them.
     */
    private static JoinPoint.StaticPart onCompletedPoint27 = null;
    private static JoinPoint.StaticPart onErrorPoint33 = null;
    private static JoinPoint.StaticPart onNextPoint33 = null;
    final NetService service;
    /**
     * Runs on the failure paths, meaning a null or not-OK result and onError. It may be null, in
     * which case nothing runs.
     */
    final SszAction0 completeAction;
    /**
     * Receives getData() of an OK result. It may be null, in which case the data is dropped.
     */
    final SszAction1 dataAction;
    
    static {
        initJoinPoints();
    }
    
    NetService$10(final NetService service, final SszAction0 completeAction, final SszAction1 dataAction) {
        this.service = service;
        this.completeAction = completeAction;
        this.dataAction = dataAction;
    }
    
    private static void initJoinPoints() {
        final Factory factory = new Factory("NetService.java", NetService$10.class);
        NetService$10.onCompletedPoint27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$10", "", "", "", "void"), 1119);
        NetService$10.onErrorPoint33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$10", "java.lang.Throwable", "e", "", "void"), 1123);
        NetService$10.onNextPoint33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$10", "com.galvevio.master.service.net.bean.GetPaperGroupScanCondResultBean", "getPaperGroupScanCondResultBean", "", "void"), 1131);
    }
    
    static final void dispatchResult(final NetService$10 subscriber, final GetPaperGroupScanCondResultBean getPaperGroupScanCondResultBean, final JoinPoint joinPoint) {
        // Example: a null bean, or one whose isOk() is false, runs completeAction and never
        // dataAction, so each onNext triggers at most one of the two callbacks.
        if (getPaperGroupScanCondResultBean == null || !getPaperGroupScanCondResultBean.isOk()) {
            if (subscriber.completeAction != null) {
                subscriber.completeAction.call();
            }
        }
        else if (subscriber.dataAction != null) {
            // Only the data part is passed on, not the whole bean.
            subscriber.dataAction.call(getPaperGroupScanCondResultBean.getData());
        }
    }
    
    /**
     * No callback runs on completion, so after a successful stream dataAction is the only callback
     * that has fired.
     */
    static final void emptyCompletedAdvice(final NetService$10 subscriber, final JoinPoint joinPoint) {
    }
    
    @Override
    public void onCompleted() {
        try {
            final JoinPoint joinPoint = Factory.makeJP(NetService$10.onCompletedPoint27, this, this);
            // Closure state order is subscriber, then join point, as NetService$10$AjcClosure1.run
            // reads it.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$10$AjcClosure1(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public void onError(final Throwable t) {
        try {
            // The throwable is recorded as the join point's argument and is also passed in the
            // closure state.
            final JoinPoint joinPoint = Factory.makeJP(NetService$10.onErrorPoint33, this, this, t);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$10$AjcClosure3(new Object[] { this, t, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public void onNext(final GetPaperGroupScanCondResultBean getPaperGroupScanCondResultBean) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(NetService$10.onNextPoint33, this, this, getPaperGroupScanCondResultBean);
            // The received bean goes into both the join point's arguments and slot 1 of the
            // closure state.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$10$AjcClosure5(new Object[] { this, getPaperGroupScanCondResultBean, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    static final void notifyError(final NetService$10 subscriber, final Throwable t, final JoinPoint joinPoint) {
        // SszSubscriber's own error handling runs first, and completeAction follows it.
        subscriber.superOnError(t);
        if (subscriber.completeAction != null) {
            subscriber.completeAction.call();
        }
    }
    
    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    // Lets the static woven body reach SszSubscriber.onError
    private void superOnError(final Throwable t) {
        super.onError(t);
    }
}
