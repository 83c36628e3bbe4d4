/*
 * Subscribes to the add-school request. Each of onNext, onError and onCompleted builds a join
 * point from a shared static part, packs its arguments into a closure and hands it to
 * SafeAspectJ's around advice, and the closure's run calls the matching static handler. A result
 * that is ok shows a success message and gives the returned school to the owning state. A failed
 * result shows the server message or a fallback. A network error first runs the base subscriber's
 * onError, then shows a retry message.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetAddCustomSchoolResultBean;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateAddSchool$1 extends SszSubscriber<GetAddCustomSchoolResultBean> {
    /**
     * Built once in the static initializer and shared by every instance; each describes one of the
     * three callbacks.
     */
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    /**
     * The state that receives messages and the added school.
     */
    final StateAddSchool stateAddSchool;

    StateAddSchool$1(StateAddSchool stateAddSchool) {
        this.stateAddSchool = stateAddSchool;
    }

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // The factory is bound to this class, so the method signatures below describe this
        // subscriber's own callbacks.
        Factory factory = new Factory("StateAddSchool.java", StateAddSchool$1.class);
        onCompletedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateAddSchool$1", "", "", "", "void"), 142);
        onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateAddSchool$1", "java.lang.Throwable", "e", "", "void"), 146);
        onNextStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateAddSchool$1", "com.galvevio.master.service.net.bean.GetAddCustomSchoolResultBean", "addCustomSchoolResultBean", "", "void"), 157);
    }

    @Override
    public void onCompleted() {
        try {
            // A completion join point carries this as both this and target, and no arguments.
            JoinPoint joinPoint = Factory.makeJP(onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = joinPoint;
            aspect.aroundJoinPoint(new StateAddSchool$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice is rethrown unchanged, checked or not, instead of
            // being wrapped.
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
            aspect.aroundJoinPoint(new StateAddSchool$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The base onError runs first, then the stack trace is printed only in debug mode with a
     * non-null error, and the retry message is shown in every case.
     */
    static final void handleAddError(StateAddSchool$1 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.callSuperOnError(e);
        if (ConfigUtil.isDebugMode && e != null) {
            e.printStackTrace();
        }
        subscriber.stateAddSchool.showMessage("添加学校失败，请检查网络后重试！");
    }

    @Override
    public void onNext(GetAddCustomSchoolResultBean addCustomSchoolResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextStaticPart, this, this, addCustomSchoolResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = addCustomSchoolResultBean;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateAddSchool$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleAddResult(StateAddSchool$1 subscriber, GetAddCustomSchoolResultBean addCustomSchoolResultBean, JoinPoint joinPoint) {
        // Success is decided by isOk alone. The data goes through callHandleSchoolResult because
        // handleSchoolResult is private to StateAddSchool.
        if (addCustomSchoolResultBean.isOk()) {
            subscriber.stateAddSchool.showMessage("添加学校成功");
            StateAddSchool.callHandleSchoolResult(subscriber.stateAddSchool, addCustomSchoolResultBean.getData());
            return;
        }
        // The server message is passed to TextUtil.getText together with a fallback failure text.
        subscriber.stateAddSchool.showMessage(TextUtil.getText(addCustomSchoolResultBean.getMsg(), "添加学校失败"));
    }

    /**
     * Completion needs no work; it still passes through the advice like the other callbacks.
     */
    static final void handleAddCompleted(StateAddSchool$1 subscriber, JoinPoint joinPoint) {
    }

    /**
     * The unchecked generic cast lets a checked throwable leave a method that declares none. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static handler cannot call super, so this instance method gives handleAddError access to
     * the base onError.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
