package com.galvevio.master.module.main.dialog;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of markPopupSeen: the server records the popup as seen; its answer changes nothing
 * on the screen.
 */
class OperationActivityDialog$2 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onNextPart = null;
    final OperationActivityDialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("OperationActivityDialog.java", OperationActivityDialog$2.class);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.dialog.OperationActivityDialog$2", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 0);
    }

    OperationActivityDialog$2(OperationActivityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, resultBean);
            Object[] state = {this, resultBean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new OperationActivityDialog$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onNextImpl(OperationActivityDialog$2 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
