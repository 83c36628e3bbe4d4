/*
 * Subscribes to the update-school request that follows a school added on the edit-info path. Its
 * three callbacks build join points from shared static parts and wrap their arguments in closures
 * for SafeAspectJ's around advice, and the closures' run methods call the static handlers. A
 * result that is ok shows a success message and sends the state back to edit info with the school
 * id given at construction. A failed result shows the server message or a fallback. An error runs
 * the base onError, then shows a retry message.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateAddSchool$2 extends SszSubscriber<ResultBean> {
    /**
     * Set once in the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    final StateAddSchool stateAddSchool;
    /**
     * The id that was sent in the update request, kept so it can be handed back to edit info on
     * success.
     */
    final String schoolId;

    StateAddSchool$2(StateAddSchool stateAddSchool, String schoolId) {
        this.stateAddSchool = stateAddSchool;
        this.schoolId = schoolId;
    }

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // The factory is bound to this class, so the signatures name this subscriber's own
        // callbacks and parameter names.
        Factory factory = new Factory("StateAddSchool.java", StateAddSchool$2.class);
        onCompletedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateAddSchool$2", "", "", "", "void"), 202);
        onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateAddSchool$2", "java.lang.Throwable", "e", "", "void"), 206);
        onNextStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateAddSchool$2", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 217);
    }

    @Override
    public void onCompleted() {
        try {
            // A completion join point takes this as both this and target, with no arguments.
            JoinPoint joinPoint = Factory.makeJP(onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = joinPoint;
            aspect.aroundJoinPoint(new StateAddSchool$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice leave unchanged through rethrow, including checked ones.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = e;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateAddSchool$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The base onError must run before the message. The stack trace is printed only in debug mode
     * for a non-null error.
     */
    static final void handleUpdateError(StateAddSchool$2 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.callSuperOnError(e);
        if (ConfigUtil.isDebugMode && e != null) {
            e.printStackTrace();
        }
        subscriber.stateAddSchool.showMessage("修改学校失败，请检查网络后重试！");
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextStaticPart, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = resultBean;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateAddSchool$2$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleUpdateResult(StateAddSchool$2 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        // Only isOk decides success. goBackToEditInfo returns without navigating when the state is
        // no longer active.
        if (resultBean.isOk()) {
            subscriber.stateAddSchool.showMessage("修改学校成功");
            subscriber.stateAddSchool.goBackToEditInfo(subscriber.schoolId);
            return;
        }
        // The server message is passed to TextUtil.getText with a fallback failure text.
        subscriber.stateAddSchool.showMessage(TextUtil.getText(resultBean.getMsg(), "修改学校失败"));
    }

    /**
     * Completion has no work of its own but still passes through the advice.
     */
    static final void handleUpdateCompleted(StateAddSchool$2 subscriber, JoinPoint joinPoint) {
    }

    /**
     * The generic cast lets any throwable, checked or not, be thrown from a method that declares
     * none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static error handler access to the base onError, which a static method cannot
     * reach through super.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
