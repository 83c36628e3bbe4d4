/*
 * Receives the transfer-list response from the request started by the owning state, and turns it
 * into either a teacher list or a text message on that state. Each Subscriber callback builds a
 * JoinPoint from a static part prepared once in the static initializer. It then wraps the real
 * body in one of the AjcClosure classes and hands it to the SafeAspectJ around advice, which
 * decides when the static handle method runs. Exceptions from the advice are rethrown unchecked,
 * because the Subscriber methods declare none.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.net.bean.GetTransferClassResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class StateTransferClass$1 extends Subscriber<GetTransferClassResultBean> {
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    /**
     * The state that started the request; the handlers go through it to show results or messages.
     */
    final StateTransferClass owner;

    static {
        // Static parts must exist before any callback, since each callback passes one to
        // Factory.makeJP.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateTransferClass.java", StateTransferClass$1.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateTransferClass$1", "", "", "", "void"), 128);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTransferClass$1", "java.lang.Throwable", "e", "", "void"), 132);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTransferClass$1", "com.galvevio.master.service.net.bean.GetTransferClassResultBean", "transferClassResultBean", "", "void"), 137);
    }

    StateTransferClass$1(StateTransferClass owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the indexes read by AjcClosure1.run: the subscriber at 0 and
            // the join point at 1.
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new StateTransferClass$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, joinPoint};
            aspect.aroundJoinPoint(new StateTransferClass$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores the Throwable and shows one fixed failure text through the owner.
     */
    static final void handleLoadError(StateTransferClass$1 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.owner.sendTextCommand("获取转移数据失败");
    }

    @Override
    public void onNext(GetTransferClassResultBean transferClassResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, transferClassResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, transferClassResultBean, joinPoint};
            aspect.aroundJoinPoint(new StateTransferClass$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * On isOk the data bean goes to showTeacherList; otherwise the server message is shown, with
     * the fixed failure text passed to TextUtil.getText as its second argument.
     */
    static final void handleTransferResult(StateTransferClass$1 subscriber, GetTransferClassResultBean transferClassResultBean, JoinPoint joinPoint) {
        if (transferClassResultBean.isOk()) {
            subscriber.owner.showTeacherList(transferClassResultBean.getData());
        } else {
            subscriber.owner.sendTextCommand(TextUtil.getText(transferClassResultBean.getMsg(), "获取转移数据失败"));
        }
    }

    /**
     * Empty, so completion does nothing beyond what the surrounding advice does.
     */
    static final void handleCompleted(StateTransferClass$1 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
