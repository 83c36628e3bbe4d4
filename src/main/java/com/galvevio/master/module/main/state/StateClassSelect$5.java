package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.PdfBean;
import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of openPdfLink: the paper's PDF link opens in the web state (key 21, as the paper
 * detail does); a refusal shows the server's message.
 */
class StateClassSelect$5 extends SszSubscriber<PdfBean> {
    private static JoinPoint.StaticPart onNextPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    final StateClassSelect outer;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateClassSelect.java", StateClassSelect$5.class);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassSelect$5", "com.galvevio.master.service.net.bean.PdfBean", "pdfBean", "", "void"), 0);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassSelect$5", "java.lang.Throwable", "e", "", "void"), 0);
    }

    StateClassSelect$5(StateClassSelect outer) {
        this.outer = outer;
    }

    @Override
    public void onNext(PdfBean pdfBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, pdfBean);
            Object[] state = {this, pdfBean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSelect$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleResult(StateClassSelect$5 subscriber, PdfBean pdfBean, JoinPoint joinPoint) {
        if (pdfBean != null && pdfBean.isOk() && pdfBean.getData() != null) {
            Cargo cargo = Cargo.obtain();
            cargo.put(21, pdfBean.getData());
            subscriber.outer.stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
            cargo.release();
        } else if (pdfBean != null) {
            subscriber.outer.showMessage(pdfBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSelect$5$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleError(StateClassSelect$5 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.outer.showMessage("获取PDF链接失败，请检查网络后重试！");
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
