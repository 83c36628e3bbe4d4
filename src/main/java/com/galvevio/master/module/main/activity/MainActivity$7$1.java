/*
 * Click handler for the privacy tips dialog that MainActivity$7 builds. Confirm records an event
 * through SensorsDataAPIManager, closes the tips dialog and shows the activity's privacy protocol
 * dialog again. Cancel records a different event, closes the tips dialog and schedules
 * MainActivity$7$1$1, which kills the process 500 ms later. Each public callback only wraps its
 * arguments and a join point in a closure for SafeAspectJ's around advice, and the static methods
 * hold the real bodies.
 */
package com.galvevio.master.module.main.activity;

import android.os.Handler;
import android.os.Looper;

import com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolTipsDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.view.dialogs.BaseDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$7$1 implements MiddlePrivacyProtocolTipsDialog.DialogOnClickListener {
    /**
     * Both descriptors are filled once by initJoinPoints in the static initializer and reused for
     * every click.
     */
    private static JoinPoint.StaticPart onConfirmJoinPoint = null;
    private static JoinPoint.StaticPart onCancelJoinPoint = null;
    final MainActivity$7 parent;

    static {
        initJoinPoints();
    }

    MainActivity$7$1(MainActivity$7 listener) {
        this.parent = listener;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$7$1.class);
        onConfirmJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.activity.MainActivity$7$1",
                "com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolTipsDialog", "dialog", "",
                "void"), 448);
        onCancelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCancel", "com.galvevio.master.module.main.activity.MainActivity$7$1",
                "com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolTipsDialog", "dialog", "",
                "void"), 459);
    }

    @Override
    public void onCancel(MiddlePrivacyProtocolTipsDialog dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCancelJoinPoint, this, this, dialog);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order (listener, dialog, join point) must match the casts in
            // AjcClosure3.run.
            Object[] state = {this, dialog, joinPoint};
            // Hands the method body to the SafeAspectJ around advice
            aspect.aroundJoinPoint(new MainActivity$7$1$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onConfirm(MiddlePrivacyProtocolTipsDialog dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onConfirmJoinPoint, this, this, dialog);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Uses the same slot order as onCancel, but the closure is AjcClosure1, which leads to
            // reshowPrivacyDialog.
            Object[] state = {this, dialog, joinPoint};
            // Hands the method body to the SafeAspectJ around advice
            aspect.aroundJoinPoint(new MainActivity$7$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void reshowPrivacyDialog(MainActivity$7$1 listener, MiddlePrivacyProtocolTipsDialog dialog, JoinPoint joinPoint) {
        SensorsDataAPIManager.onlineTeacher_Privacy("再次查看");
        // Dismisses only a dialog that exists and is still showing; a null dialog is skipped, and
        // the privacy dialog is still reopened.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Reaches the activity through two parent links, from this listener to MainActivity$7 to
        // MainActivity; if its privacy dialog is null, nothing is reshown.
        BaseDialog baseDialog = listener.parent.mainActivity.privacyProtocolDialog;
        if (baseDialog != null) {
            baseDialog.show();
        }
    }

    static final void exitApp(MainActivity$7$1 listener, MiddlePrivacyProtocolTipsDialog dialog, JoinPoint joinPoint) {
        SensorsDataAPIManager.onlineTeacher_Privacy("退出软件");
        // Unlike the confirm path, this dismisses any non-null dialog without checking isShowing.
        if (dialog != null) {
            dialog.dismiss();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new MainActivity$7$1$1(listener), 500);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
