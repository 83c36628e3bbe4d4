/*
 * Subscriber for the request that checks a phone-and-code pair; it keeps both values so that a
 * passing check can carry them into the next registration step. Like the send-code subscriber,
 * each callback builds a join point from a prepared static part and routes handling through a
 * closure and the SafeAspectJ aspect to a static advice method. An ok result moves forward to the
 * name-and-password step, while a failure result or an error shows a message. It does not override
 * onCompleted, so completion is left to SszSubscriber.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateRegisterPhoneVerify$2 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateRegisterPhoneVerify stateRegisterPhoneVerify;
    /**
     * These hold the phone and code the state already validated; they pass unchanged to the next
     * step on success.
     */
    final String phone;
    final String verifyCode;

    static {
        StateRegisterPhoneVerify$2.initJoinPoints();
    }

    StateRegisterPhoneVerify$2(StateRegisterPhoneVerify stateRegisterPhoneVerify, String phone, String verifyCode) {
        super();
        this.stateRegisterPhoneVerify = stateRegisterPhoneVerify;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateRegisterPhoneVerify$2.onErrorJoinPoint, this, this, e);
            // The array order {this, e, joinPoint} must match the indices
            // StateRegisterPhoneVerify$2$AjcClosure1 reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateRegisterPhoneVerify$2$AjcClosure1(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateRegisterPhoneVerify$2.onNextJoinPoint, this, this, resultBean);
            // The array order {this, resultBean, joinPoint} matches the indices
            // StateRegisterPhoneVerify$2$AjcClosure3 reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateRegisterPhoneVerify$2$AjcClosure3(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the base onError, then shows the fixed network-failure text. Unlike the send-code path,
     * it sends no failure command.
     */
    static final void af$handleErrorAdvice(StateRegisterPhoneVerify$2 subscriber, Throwable throwable, JoinPoint joinPoint) {
        subscriber.superOnError(throwable);
        subscriber.stateRegisterPhoneVerify.showMessage("验证码验证失败，请检查网络后重试！");
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    /**
     * For an ok result it calls callGoToFillNameAndPwd, which moves forward only while the state
     * is active. Otherwise it shows the server message, or a default text, as chosen by
     * TextUtil.getText.
     */
    static final void af$handleResultAdvice(StateRegisterPhoneVerify$2 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        if (resultBean.isOk()) {
            StateRegisterPhoneVerify.callGoToFillNameAndPwd(subscriber.stateRegisterPhoneVerify, subscriber.phone, subscriber.verifyCode);
        } else {
            subscriber.stateRegisterPhoneVerify.showMessage(TextUtil.getText(resultBean.getMsg(), "验证码验证失败"));
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateRegisterPhoneVerify.java", StateRegisterPhoneVerify$2.class);
        // Only two static parts exist, matching the two overridden callbacks.
        StateRegisterPhoneVerify$2.onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateRegisterPhoneVerify$2", "java.lang.Throwable", "e", "", "void"), 168);
        StateRegisterPhoneVerify$2.onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateRegisterPhoneVerify$2", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 174);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
