/*
 * Subscriber for the update-school request sent by StateSelectSchool.updateSchool when code 377
 * arrives with sourceState 2. On an ok result it shows a success message and, while the state is
 * active, goes back carrying the school id. A result that is not ok shows the server's message or
 * a fixed fallback text, and an error shows a fixed failure message. Callbacks reach the static
 * Body methods through SafeAspectJ around-advice closures built on join point parts made when the
 * class initializes.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSelectSchool$5 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    final StateSelectSchool outer;
    /**
     * Id of the school sent in the update; it is handed back to the previous state on success.
     */
    final String schoolId;

    static {
        // Runs at class initialization, so every callback finds its static part already set.
        initStaticParts();
    }

    StateSelectSchool$5(final StateSelectSchool school, final String schoolId) {
        this.outer = school;
        this.schoolId = schoolId;
    }

    // Join point descriptions of the callbacks, used by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("StateSelectSchool.java", StateSelectSchool$5.class);
        onCompletedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSelectSchool$5", "",
                        "", "", "void"), 413);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSelectSchool$5",
                        "java.lang.Throwable", "e", "", "void"), 417);
        onNextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSelectSchool$5",
                        "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 426);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new StateSelectSchool$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(final Throwable th) {
        try {
            JoinPoint point = Factory.makeJP(onErrorStaticPart, this, this, th);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, th, point};
            aspect.aroundJoinPoint(new StateSelectSchool$5$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(final ResultBean result) {
        try {
            JoinPoint point = Factory.makeJP(onNextStaticPart, this, this, result);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, result, point};
            // The closure carries the result into onNextBody only when the advice proceeds.
            aspect.aroundJoinPoint(new StateSelectSchool$5$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCompletedBody(StateSelectSchool$5 subscriber, JoinPoint point) {
    }

    static final void onErrorBody(StateSelectSchool$5 subscriber, Throwable th, JoinPoint point) {
        // The SszSubscriber base handles the error before the message is shown.
        subscriber.superOnError(th);
        if (ConfigUtil.DEBUG) {
            th.printStackTrace();
        }
        subscriber.outer.showMessage("修改学校失败，请检查网络后重试！");
    }

    static final void onNextBody(StateSelectSchool$5 subscriber, ResultBean result, JoinPoint point) {
        if (result.isOk()) {
            // The success message is shown even when the state is no longer active; only the
            // navigation back depends on isActive.
            subscriber.outer.showMessage("修改学校成功");
            if (subscriber.outer.isActive()) {
                // returnCityName puts this id under key 215 and calls goBack on the state manager.
                subscriber.outer.returnCityName(subscriber.schoolId);
            }
        } else {
            // TextUtil.getText is given the server message together with a fixed fallback text.
            subscriber.outer.showMessage(TextUtil.getText(result.getMsg(), "修改学校失败"));
        }
    }

    /**
     * Throws the given Throwable unchecked, so the callbacks need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static error body a way to reach SszSubscriber.onError.
     */
    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
