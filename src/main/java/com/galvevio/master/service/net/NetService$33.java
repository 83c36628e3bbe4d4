/*
 * Delivers one student-papers request's results to two optional callbacks, each of which gets back
 * the id and teacherId stored at construction. Every on-method passes a closure and join point to
 * the SafeAspectJ aspect; when its around advice proceeds, the matching static dispatch method
 * runs. A reply is routed on isOk, an error first goes through the base subscriber's onError, and
 * completion does nothing.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction2;
import com.galvevio.base.listener.action.SszAction3;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.group.GetStudentPapersResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber for a student-papers result. Unlike the detail subscriber, its teacher id is an int,
 * and both callbacks receive it with id.
 */
class NetService$33 extends SszSubscriber<GetStudentPapersResultBean> {
    /**
     * Set once by initJoinPoints in the static block, then read on every on-method call to make a
     * new join point.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final NetService service;
    /**
     * May be null, as may successAction; each dispatch checks first, so a missing callback just
     * skips that outcome.
     */
    final SszAction2 failureAction;
    final String id;
    final SszAction3 successAction;
    final int teacherId;

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$33.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$33", "", "", "", "void"), 2245);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$33", "java.lang.Throwable", "e", "", "void"), 2249);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$33", "com.galvevio.master.service.net.bean.group.GetStudentPapersResultBean", "getStudentPapersResultBean", "", "void"), 2257);
    }

    static {
        // Keep this block after the field declarations, since their explicit null initializers run
        // in textual order and would undo an earlier assignment.
        initJoinPoints();
    }

    NetService$33(NetService netService, SszAction2 failureAction, String id, int teacherId, SszAction3 successAction) {
        this.service = netService;
        this.failureAction = failureAction;
        this.id = id;
        this.teacherId = teacherId;
        this.successAction = successAction;
    }

    @Override
    public void onCompleted() {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$33$AjcClosure1(new Object[]{this, Factory.makeJP(onCompletedPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass through unchanged; rethrow never returns, so
            // the throw exists only for the reachability rules.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$33$AjcClosure3(new Object[]{this, e, Factory.makeJP(onErrorPart, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Base handling runs first, so if super.onError throws, the failure callback is skipped.
     */
    static final void dispatchError(NetService$33 subscriber, Throwable e, JoinPoint tjp) {
        subscriber.callSuperOnError(e);
        if (subscriber.failureAction != null) {
            subscriber.failureAction.call(subscriber.id, subscriber.teacherId);
        }
    }

    @Override
    public void onNext(GetStudentPapersResultBean getStudentPapersResultBean) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$33$AjcClosure5(new Object[]{this, getStudentPapersResultBean, Factory.makeJP(onNextPart, this, this, getStudentPapersResultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Completion fires no callback and does not forward to the base onCompleted.
     */
    static final void dispatchCompleted(NetService$33 subscriber, JoinPoint tjp) {
    }

    /**
     * Expects a non-null bean, since isOk is read directly. An ok reply sends id, teacherId and
     * getStudentPapersData() to success; otherwise failure receives the same id and teacherId pair
     * that an error sends.
     */
    static final void dispatchNext(NetService$33 subscriber, GetStudentPapersResultBean getStudentPapersResultBean, JoinPoint tjp) {
        if (getStudentPapersResultBean.isOk()) {
            if (subscriber.successAction != null) {
                subscriber.successAction.call(subscriber.id, subscriber.teacherId, getStudentPapersResultBean.getStudentPapersData());
            }
        } else if (subscriber.failureAction != null) {
            subscriber.failureAction.call(subscriber.id, subscriber.teacherId);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static dispatch code cannot call super.onError, so this instance method lends it the base
     * class's version.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
