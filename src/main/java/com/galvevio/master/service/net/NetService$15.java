/*
 * Routes a GetPaperAllGroupScanCondResultBean reply to the caller. successAction gets the bean's
 * data when the bean exists and reports ok, and failAction covers a missing bean, a failed bean
 * and stream errors. Each public callback creates a join point from a static descriptor and passes
 * a closure to the SafeAspectJ around advice. The static handle methods that decide the outcome
 * are reached through that closure. The descriptors must be built by the static initializer before
 * the first callback.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$15 extends SszSubscriber<GetPaperAllGroupScanCondResultBean> {
    /**
     * Null until initJoinPoints runs at class load. Each descriptor names one callback's signature
     * and is reused for every call.
     */
    private static JoinPoint.StaticPart completedJoinPoint = null;
    private static JoinPoint.StaticPart errorJoinPoint = null;
    private static JoinPoint.StaticPart nextJoinPoint = null;
    /**
     * May be null. It is invoked on error and on a missing or failed bean, so a single reply can
     * never trigger both actions.
     */
    final SszAction0 failAction;
    final NetService netService;
    /**
     * Single-argument action that receives the bean's data, not the bean.
     */
    final SszAction1 successAction;

    NetService$15(NetService netService, SszAction0 failAction, SszAction1 successAction) {
        super();
        this.netService = netService;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(completedJoinPoint, this, this);
            // Execution is delegated to the aspect's around advice with a closure holding this
            // subscriber and the join point; handleCompleted does nothing itself.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$15$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Always throws via rethrow; the throw keyword only lets the catch block end without
            // falling through.
            throw rethrow(throwable);
        }
    }

    static final void handleCompleted(NetService$15 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorJoinPoint, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$15$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleError(NetService$15 subscriber, Throwable e, JoinPoint joinPoint) {
        // Superclass onError runs before failAction. If the superclass throws, failAction does not
        // run.
        subscriber.callSuperOnError(e);
        if (subscriber.failAction != null) {
            subscriber.failAction.call();
        }
    }

    @Override
    public void onNext(GetPaperAllGroupScanCondResultBean getPaperAllGroupScanCondResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextJoinPoint, this, this, getPaperAllGroupScanCondResultBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$15$AjcClosure5(new Object[]{this, getPaperAllGroupScanCondResultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleNext(NetService$15 subscriber, GetPaperAllGroupScanCondResultBean getPaperAllGroupScanCondResultBean, JoinPoint joinPoint) {
        // Null and not-ok beans are treated alike. For example, a null reply reaches failAction
        // without calling isOk, so no NullPointerException arises here.
        if (getPaperAllGroupScanCondResultBean == null || !getPaperAllGroupScanCondResultBean.isOk()) {
            if (subscriber.failAction != null) {
                subscriber.failAction.call();
            }
        } else if (subscriber.successAction != null) {
            // getData is called only after the bean is known to be non-null and ok.
            subscriber.successAction.call(getPaperAllGroupScanCondResultBean.getData());
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static advice body reach the superclass implementation
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$15.class);
        // Each signature gives the callback name, declaring class, parameter type and name, and
        // void return, matching the override it describes. If an override's parameters change,
        // these strings no longer match it.
        completedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$15", "", "", "", "void"), 1384);
        errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$15", "java.lang.Throwable", "e", "", "void"), 1388);
        nextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$15", "com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean", "getPaperAllGroupScanCondResultBean", "", "void"), 1396);
    }

    static {
        // Class initialization fills the descriptors once, before any instance method can read
        // them.
        initJoinPoints();
    }
}
