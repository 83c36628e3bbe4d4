/*
 * Subscriber for the request that sends a registration verification code, reporting each outcome
 * back to the owning phone-verification state. Each callback builds an AspectJ join point from a
 * static part prepared in the static initializer, wraps itself and its argument in a closure, and
 * hands that closure to the SafeAspectJ aspect. The handling lives in static advice methods that
 * the closures call. An ok result notifies success; a failure result or an error notifies failure
 * with a message, and each path first checks that the state is still active.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateRegisterPhoneVerify$1 extends SszSubscriber<ResultBean> {
	final StateRegisterPhoneVerify stateRegisterPhoneVerify;
    /**
     * Filled once by initJoinPoints during class initialization, so every callback sees them set;
     * after that they are only read.
     */
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;

	StateRegisterPhoneVerify$1(StateRegisterPhoneVerify stateRegisterPhoneVerify) {
		super();
        this.stateRegisterPhoneVerify = stateRegisterPhoneVerify;
    }

    static {
        StateRegisterPhoneVerify$1.initJoinPoints();
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateRegisterPhoneVerify$1.onErrorJoinPoint, this, this, e);
            // The array order {this, e, joinPoint} must match the indices AjcClosure3 reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateRegisterPhoneVerify$1$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateRegisterPhoneVerify$1.onNextJoinPoint, this, this, resultBean);
            // The slot order {this, resultBean, joinPoint} matches the indices AjcClosure5 reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateRegisterPhoneVerify$1$AjcClosure5(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable e){
            throw rethrow(e);
        }
    }
    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateRegisterPhoneVerify$1.onCompletedJoinPoint, this, this);
            // Completion also goes through the aspect, even though its advice does nothing.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateRegisterPhoneVerify$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }catch (Throwable e){
            throw rethrow(e);
        }
    }

    /**
     * Runs the base class onError first. Then, only while the state is active, it sends the fixed
     * network-failure text to callNotifyFailure, which shows it and sends command 3902.
     */
    static final void af$handleErrorAdvice(StateRegisterPhoneVerify$1 subscriber, Throwable throwable, JoinPoint joinPoint) {
        subscriber.superOnError(throwable);
        if(subscriber.stateRegisterPhoneVerify.isActive()){
        	StateRegisterPhoneVerify.callNotifyFailure(subscriber.stateRegisterPhoneVerify, "获取验证码失败，请检查网络后重试");
        }
    }

    /**
     * Bridge that lets the static advice reach the superclass onError, since super cannot be used
     * from a static method.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }

    static final void af$handleCompletedAdvice(StateRegisterPhoneVerify$1 subscriber, JoinPoint joinPoint) {
    }

    /**
     * For an ok result it calls notifySuccess, which sends command 3903. Otherwise it reports the
     * text TextUtil.getText gives for the server message and a default failure text. Both branches
     * run only while the state is active.
     */
    static final void af$handleResultAdvice(StateRegisterPhoneVerify$1 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        if (resultBean.isOk()) {
            if (subscriber.stateRegisterPhoneVerify.isActive()) {
                subscriber.stateRegisterPhoneVerify.notifySuccess();
            }
        } else {
            if (subscriber.stateRegisterPhoneVerify.isActive()) {
                StateRegisterPhoneVerify.callNotifyFailure(subscriber.stateRegisterPhoneVerify, TextUtil.getText(resultBean.getMsg(), "获取验证码失败"));
            }
        }
    }

    private static void initJoinPoints() {
        // Each makeSJP call records a method-execution signature whose name and parameter type
        // match one overridden callback.
        Factory factory = new Factory("StateRegisterPhoneVerify.java", StateRegisterPhoneVerify$1.class);
        StateRegisterPhoneVerify$1.onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateRegisterPhoneVerify$1", "", "", "", "void"), 112);
        StateRegisterPhoneVerify$1.onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateRegisterPhoneVerify$1", "java.lang.Throwable", "e", "", "void"), 116);
        StateRegisterPhoneVerify$1.onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateRegisterPhoneVerify$1", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 124);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so checked throwables pass without
        // a throws clause. The return type lets callers write throw rethrow(...) so that the catch
        // block ends in a throw.
        throw (T) thrown;
    }

}
