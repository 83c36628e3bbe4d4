/*
 * Click listener that records an analytics click and closes the activity's uploadFileDialog.
 * onClick wraps itself and a join point, built from the static part created at class load, into a
 * closure and passes it to SafeAspectJ's aroundJoinPoint; dismissUploadDialog runs only when the
 * advice proceeds through that closure. Throwables from the advice pass through sneakyThrow
 * unchanged.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$11 implements DialogFactory.DialogOnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final MainActivity activity;

    static {
        MainActivity$11.initJoinPoints();
    }

    MainActivity$11(MainActivity activity) {
        super();
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$11.class);
        MainActivity$11.clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.activity.MainActivity$11", "", "", "", "void"), 561);
    }

    @Override
    public void onClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(MainActivity$11.clickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArray = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new MainActivity$11$DismissUploadDialogClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void dismissUploadDialog(MainActivity$11 listener, JoinPoint proceedingJoinPoint) {
        // The event is sent before the dismiss, so it is recorded even if dismissing then fails;
        // uploadFileDialog must already be set on the activity or the next line throws
        // NullPointerException.
        SensorsDataAPIManager.onlineEn_externalFileUpload_Click("取消");
        listener.activity.uploadFileDialog.dismiss();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
