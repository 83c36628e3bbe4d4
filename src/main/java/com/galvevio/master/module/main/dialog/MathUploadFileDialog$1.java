package com.galvevio.master.module.main.dialog;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.questionBank.GetUploadPaperRequestResultBean;
import com.sybelio.library.router.YQRouter;
import com.sybelio.teacher.question_bank.bean.FileData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.view.toast.YQZYToast;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber for the paper upload check of item "3": with fewer than five papers still being
 * entered, the checked file goes to the paper preview page (route personal_question_bank_preview,
 * the file as JSON in "params"), where it is named and uploaded.
 */
class MathUploadFileDialog$1 extends SszSubscriber<GetUploadPaperRequestResultBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final MathUploadFileDialog dialog;
    final long length;
    final String format;

    private static void initJoinPoints() {
        Factory factory = new Factory("MathUploadFileDialog.java", MathUploadFileDialog$1.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.dialog.MathUploadFileDialog$1", "java.lang.Throwable", "e", "", "void"), 120);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.dialog.MathUploadFileDialog$1", "com.galvevio.master.service.net.bean.questionBank.GetUploadPaperRequestResultBean", "resultBean", "", "void"), 126);
    }

    static {
        initJoinPoints();
    }

    MathUploadFileDialog$1(MathUploadFileDialog dialog, long length, String format) {
        this.dialog = dialog;
        this.length = length;
        this.format = format;
    }

    @Override
    public void onError(Throwable th) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, th);
            Object[] args = {this, th, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new MathUploadFileDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnError(Throwable th) {
        super.onError(th);
    }

    static final void handleError(MathUploadFileDialog$1 subscriber, Throwable th, JoinPoint joinPoint) {
        subscriber.superOnError(th);
        YQZYToast.getCustomToast("网络异常，请检查后重试").show();
    }

    @Override
    public void onNext(GetUploadPaperRequestResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, resultBean);
            Object[] args = {this, resultBean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new MathUploadFileDialog$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleResult(MathUploadFileDialog$1 subscriber, GetUploadPaperRequestResultBean resultBean, JoinPoint joinPoint) {
        if (!resultBean.isOk()) {
            YQZYToast.getCustomToast(resultBean.getMsg()).show();
            return;
        }
        if (resultBean.data == null) {
            return;
        }
        if (resultBean.data.processCount >= 5) {
            YQZYToast.getCustomToast("5份试卷录入中，请录入完成后再上传").show();
            return;
        }
        FileData fileData = new FileData();
        fileData.fileName = subscriber.dialog.mFileName;
        fileData.filePath = subscriber.dialog.mFilePath;
        fileData.fileSize = subscriber.length;
        fileData.fileType = subscriber.format;
        YQRouter.getIntance().build("personal_question_bank_preview")
                .withString("params", GsonUtils.getGsson().toJson(fileData))
                .navigation(subscriber.dialog.context);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
