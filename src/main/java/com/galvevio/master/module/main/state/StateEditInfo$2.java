/*
 * Subscriber for the bind-teaching-book request from StateEditInfo.bindTeachBook2, wired to
 * SafeAspectJ's around advice in the same way as StateEditInfo$1. A successful bind shows a
 * success toast and, while the owner is still the current state, sends command 36. A refusal opens
 * the remove-students dialog, and a non-ok result shows the server message. A network error runs
 * the base handling and then shows a failure toast.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetBindTeachBookResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateEditInfo$2 extends SszSubscriber<GetBindTeachBookResultBean> {
    /**
     * Filled in once by initJoinPoints in the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart onCompletedPoint;
    @Override
    public void onCompleted() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onCompletedPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order {this, joinPoint} must match the casts in
            // StateEditInfo$2$AjcClosure1.run.
            StateEditInfo$2$AjcClosure1 closure1 = new StateEditInfo$2$AjcClosure1(new Object[] {this, thisJoinPoint});
            aspect.aroundJoinPoint(closure1.linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Passes any Throwable from the advice on unchanged, even a checked one, through the
            // unchecked-cast trick in rethrow.
            throw rethrow(t);
        }
    }

    static final void onCompletedBody(StateEditInfo$2 what, final JoinPoint thisJoinPoint) {
    }

    private static JoinPoint.StaticPart onErrorPoint;
    @Override
    public void onError(final Throwable e) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onErrorPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            StateEditInfo$2$AjcClosure3 closure3 = new StateEditInfo$2$AjcClosure3(new Object[] {this, e, thisJoinPoint});
            aspect.aroundJoinPoint(closure3.linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onErrorBody(StateEditInfo$2 what, final Throwable e, final JoinPoint thisJoinPoint) {
        what.superOnError(e);
        // The base error handling runs first, then the user gets a toast asking them to check the
        // network and retry.
        what.owner.showToast("修改教材失败，请检查网络后重试");
    }

    private static JoinPoint.StaticPart onNextPoint;
    @Override
    public void onNext(final GetBindTeachBookResultBean t) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onNextPoint, this, this, t);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            StateEditInfo$2$AjcClosure5 closure5 = new StateEditInfo$2$AjcClosure5(new Object[] {this, t, thisJoinPoint});
            aspect.aroundJoinPoint(closure5.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onNextBody(StateEditInfo$2 what, final GetBindTeachBookResultBean t, final JoinPoint thisJoinPoint) {
        if (t.isOk()) {
            // A false isBindOk means the server listed students who would be removed.
            // showRemoveStudentsDialog switches the owner to MODE_REMOVE_STUDENTS, so the next
            // message 416 binds again with scope 1.
            if (t.getData().isBindOk()) {
                what.owner.showToast("修改教材成功");
                // Checking for the current state keeps a late reply from refreshing or opening
                // dialogs after the user has left the edit screen; the toast is still shown either
                // way.
                if (what.owner.isCurrentState()) {
                    what.owner.proxy.receiveCommand(36, null, null);
                }
            } else {
                if (what.owner.isCurrentState()) {
                    // The dialog shows the size of the deleting-student list; for example, three
                    // entries give a prompt saying three students will be moved out of the class.
                    what.owner.showRemoveStudentsDialog(t.getData().getDeleting_student().size());
                }
            }
        } else {
            what.owner.showToast(t.getMsg());
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new org.aspectj.runtime.reflect.Factory("StateEditInfo.java", StateEditInfo$2.class);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateEditInfo$2", "", "", "", "void"), 211);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateEditInfo$2", "java.lang.Throwable", "e", "", "void"), 215);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateEditInfo$2", "com.galvevio.master.service.net.bean.GetBindTeachBookResultBean", "getBindTeachBookResultBean", "", "void"), 221);
    }

    final StateEditInfo owner;
    
    StateEditInfo$2(StateEditInfo owner) {
        super();
        this.owner = owner;
    }

    // 不声明受检异常地抛出 aroundJoinPoint 的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
