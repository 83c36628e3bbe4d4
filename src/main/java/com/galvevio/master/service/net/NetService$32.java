/*
 * Turns one student-detail request's results into calls on two optional callbacks. Each on-method
 * wraps its work in a closure and passes it to the SafeAspectJ aspect, whose around advice reaches
 * the matching static dispatch method when it proceeds. dispatchNext picks success or failure from
 * the bean's isOk flag, and dispatchError runs base error handling first. Completion calls neither
 * callback.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction2;
import com.galvevio.base.listener.action.SszAction3;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber for a student-detail result. It reports each outcome to whichever callback is
 * non-null and hands back the id and teacherId it was built with.
 */
class NetService$32 extends SszSubscriber<GetStudentDetailResultBean> {
    /**
     * Filled once by initJoinPoints from the static block; each on-method reads its own part to
     * build a fresh join point per call.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final NetService service;
    /**
     * Either callback may be null; every dispatch path checks before calling, so a null callback
     * silently drops that outcome.
     */
    final SszAction2 failureAction;
    final String id;
    final SszAction3 successAction;
    final String teacherId;

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$32.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$32", "", "", "", "void"), 2210);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$32", "java.lang.Throwable", "e", "", "void"), 2214);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$32", "com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean", "getStudentDetailResultBean", "", "void"), 2222);
    }

    static {
        // Must stay below the three field declarations, because their explicit null initializers
        // run in textual order and would otherwise reset what this call sets.
        initJoinPoints();
    }

    NetService$32(NetService netService, SszAction2 failureAction, String id, String teacherId, SszAction3 successAction) {
        this.service = netService;
        this.failureAction = failureAction;
        this.id = id;
        this.teacherId = teacherId;
        this.successAction = successAction;
    }

    @Override
    public void onCompleted() {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$32$AjcClosure1(new Object[]{this, Factory.makeJP(onCompletedPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything escaping the advice is rethrown unchanged, checked or not; rethrow never
            // returns, so this throw only satisfies the language's reachability rules.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$32$AjcClosure3(new Object[]{this, e, Factory.makeJP(onErrorPart, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Base handling comes first, so if super.onError throws, the failure callback is never
     * reached; an error supplies no data, only id and teacherId.
     */
    static final void dispatchError(NetService$32 subscriber, Throwable e, JoinPoint tjp) {
        subscriber.callSuperOnError(e);
        if (subscriber.failureAction != null) {
            subscriber.failureAction.call(subscriber.id, subscriber.teacherId);
        }
    }

    @Override
    public void onNext(GetStudentDetailResultBean getStudentDetailResultBean) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$32$AjcClosure5(new Object[]{this, getStudentDetailResultBean, Factory.makeJP(onNextPart, this, this, getStudentDetailResultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Completion calls no callback and does not forward to the base onCompleted.
     */
    static final void dispatchCompleted(NetService$32 subscriber, JoinPoint tjp) {
    }

    /**
     * Calls isOk on the bean directly, so it expects a non-null bean. A rejected reply reaches the
     * failure callback with the same id and teacherId an error sends, so that callback cannot tell
     * the two apart.
     */
    static final void dispatchNext(NetService$32 subscriber, GetStudentDetailResultBean getStudentDetailResultBean, JoinPoint tjp) {
        if (getStudentDetailResultBean.isOk()) {
            if (subscriber.successAction != null) {
                subscriber.successAction.call(subscriber.id, subscriber.teacherId, getStudentDetailResultBean.getStudentDetailData());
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
     * A static dispatch method cannot write super.onError, so this instance helper gives it the
     * base class's version.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
