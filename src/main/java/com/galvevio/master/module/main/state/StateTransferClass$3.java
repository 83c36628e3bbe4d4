package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.FindTeacherByPhoneBean;
import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of the teacher lookup by phone: a registered teacher becomes the transfer's target and
 * the transfer dialog asks to confirm; with no such user the invite dialog is shown instead.
 */
class StateTransferClass$3 extends SszSubscriber<FindTeacherByPhoneBean> {
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StateTransferClass owner;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateTransferClass.java", StateTransferClass$3.class);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTransferClass$3", "java.lang.Throwable", "e", "", "void"), 0);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTransferClass$3", "com.galvevio.master.service.net.bean.FindTeacherByPhoneBean", "bean", "", "void"), 0);
    }

    StateTransferClass$3(StateTransferClass owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateTransferClass$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleFindTeacherError(StateTransferClass$3 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.owner.sendTextCommand("查找老师失败");
    }

    @Override
    public void onNext(FindTeacherByPhoneBean bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, bean);
            Object[] state = {this, bean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateTransferClass$3$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleFindTeacherResult(StateTransferClass$3 subscriber, FindTeacherByPhoneBean bean, JoinPoint joinPoint) {
        if (bean == null || !bean.isOk()) {
            subscriber.owner.sendTextCommand(TextUtil.getText(bean == null ? null : bean.getMsg(), "查找老师失败"));
            return;
        }
        FindTeacherByPhoneBean.DataBean data = bean.getData();
        if (data == null) {
            subscriber.owner.showInviteDialog();
            return;
        }
        subscriber.owner.teacherId = String.valueOf(data.getId());
        subscriber.owner.teacherName = data.getUsername();
        subscriber.owner.showTransferClassDialog();
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
