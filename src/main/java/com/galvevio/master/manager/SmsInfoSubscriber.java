package com.galvevio.master.manager;

import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Hands each SmsInfoBean to the observer's current listener. Each callback is routed through
 * SafeAspectJ in the same way as SmsObserver.onChange.
 */
class SmsInfoSubscriber extends SszSubscriber<SmsInfoBean>{
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * The listener is read at delivery time, so one set after the query starts still receives the
     * message.
     */
    final SmsObserver outer;

    static {
        initJoinPoints();
    }

    SmsInfoSubscriber(SmsObserver outer) {
        this.outer = outer;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SmsObserver.java", SmsInfoSubscriber.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.SmsObserver$1", "", "", "", "void"),
                68);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.SmsObserver$1", "java.lang.Throwable",
                "e", "", "void"), 72);
        onNextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.SmsObserver$1",
                "com.galvevio.master.manager.SmsInfoBean", "smsInfoBean", "", "void"), 77);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new SmsInfoSubscriberOnCompletedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, e, point};
            aspect.aroundJoinPoint(new SmsInfoSubscriberOnErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The error is passed on to SszSubscriber.onError.
     */
    static final void onErrorAdvice(SmsInfoSubscriber subscriber, Throwable e, JoinPoint jp) {
        subscriber.superOnError(e);
    }

    @Override
    public void onNext(SmsInfoBean smsInfoBean) {
        try {
            JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, smsInfoBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The index order must match SmsInfoSubscriberOnNextClosure.run: 0 subscriber, 1 bean,
            // 2 join point.
            Object[] state = {this, smsInfoBean, point};
            aspect.aroundJoinPoint(new SmsInfoSubscriberOnNextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onNextAdvice(SmsInfoSubscriber subscriber, SmsInfoBean smsInfoBean, JoinPoint jp) {
        // With no listener the message is dropped. lastBody was already updated, so the same
        // message is not offered again.
        if(subscriber.outer.newMsgListener!=null){
            subscriber.outer.newMsgListener.call(smsInfoBean);
        }
    }

    // nothing to do on completion
    static final void onCompletedAdvice(SmsInfoSubscriber subscriber, JoinPoint jp) {

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static advice access to super.onError.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
