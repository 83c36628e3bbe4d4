package com.galvevio.master.module.PrintPreview;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.PdfBean;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import hugo.weaving.internal.SafeAspectJ;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of loadPdfLink: the paper's PDF address from the server replaces the one the intent
 * gave, and its download starts (after the storage permission). A refusal or an empty address
 * is told in a toast.
 */
class PrintPreviewActivity$5 extends SszSubscriber<PdfBean> {
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final PrintPreviewActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PrintPreviewActivity.java", PrintPreviewActivity$5.class);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity$5", "java.lang.Throwable", "e", "", "void"), 0);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity$5", "com.galvevio.master.service.net.bean.PdfBean", "pdfBean", "", "void"), 0);
    }

    PrintPreviewActivity$5(PrintPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new PrintPreviewActivity$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onErrorImpl(PrintPreviewActivity$5 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        YQZYToast.getCustomToast("获取PDF链接失败，请检查网络后重试").show();
    }

    @Override
    public void onNext(PdfBean pdfBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, pdfBean);
            Object[] state = {this, pdfBean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new PrintPreviewActivity$5$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onNextImpl(PrintPreviewActivity$5 subscriber, PdfBean pdfBean, JoinPoint joinPoint) throws Throwable {
        if (pdfBean == null || !pdfBean.isOk()) {
            YQZYToast.getCustomToast(pdfBean == null ? "获取PDF链接失败" : String.valueOf(pdfBean.getMsg())).show();
            return;
        }
        String link = pdfBean.getData();
        if (Utils.isStringEmpty(link)) {
            YQZYToast.getCustomToast("pdf链接为空").show();
            return;
        }
        PrintPreviewActivity activity = subscriber.activity;
        activity.url = link;
        try {
            activity.decodedUrl = URLDecoder.decode(link, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        activity.requestPermissionOrDownloadAndCacheDoc(link);
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
