/*
 * Drives the confirmation dialog for turning push messages off. onConfirm and onCancel each build
 * a JoinPoint from their own static part and send a closure through SafeAspectJ.aroundJoinPoint.
 * The confirm closure calls turnOffPushSwitch and the cancel closure calls turnOnPushSwitch. The
 * off path stops JPush for the content view's context and sets the switch to false. The on path
 * only restores the switch with animation and leaves JPush untouched.
 */
package com.galvevio.master.module.main.screen.person;

import cn.jpush.android.api.JPushInterface;

import com.sybelio.library.teacher_base_library.dialog.MiddlePushMessageSwitchDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$13 implements MiddlePushMessageSwitchDialog.DialogOnClickListener {
    /**
     * One static part per dialog button, so the advice receives the JoinPoint of the method that
     * was actually called.
     */
    private static JoinPoint.StaticPart onConfirmJoinPoint = null;
    private static JoinPoint.StaticPart onCancelJoinPoint = null;
    final SettingInfoScreenContentView contentView;

    SettingInfoScreenContentView$13(SettingInfoScreenContentView settingInfoScreenContentView) {
        contentView = settingInfoScreenContentView;
    }

    @Override
    public void onConfirm(MiddlePushMessageSwitchDialog dialog) {
        try {
            JoinPoint point = Factory.makeJP(onConfirmJoinPoint, this, this, dialog);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, dialog, point};
            // Confirming stops push messages
            aspect.aroundJoinPoint(new SettingInfoScreenContentView$13$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCancel(MiddlePushMessageSwitchDialog dialog) {
        try {
            // Uses onCancelJoinPoint here, not onConfirmJoinPoint. The closure is AjcClosure3, so the cancel path
            // reaches turnOnPushSwitch.
            JoinPoint point = Factory.makeJP(onCancelJoinPoint, this, this, dialog);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, dialog, point};
            // Cancelling puts the switch back on
            aspect.aroundJoinPoint(new SettingInfoScreenContentView$13$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void turnOnPushSwitch(SettingInfoScreenContentView$13 target, MiddlePushMessageSwitchDialog dialog, JoinPoint point) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // No JPush call is made here; the switch is flipped back to match a push state that this
        // path does not change.
        target.contentView.pushSwitchItem.getSwitchView().setStatusWithAnim(true);
    }

    static final void turnOffPushSwitch(SettingInfoScreenContentView$13 target, MiddlePushMessageSwitchDialog dialog, JoinPoint point) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Checking first means a second confirm, once push is already stopped, does not call
        // stopPush again.
        if (!JPushInterface.isPushStopped(target.contentView.getContext())) {
            JPushInterface.stopPush(target.contentView.getContext());
        }
        // Set without animation, unlike the cancel path, and only after the push state has been
        // handled.
        target.contentView.pushSwitchItem.getSwitchView().setStatus(false);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$13.class);
        onConfirmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$13", "com.sybelio.library.teacher_base_library.dialog.MiddlePushMessageSwitchDialog", "dialog", "", "void"), 352);
        onCancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancel", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$13", "com.sybelio.library.teacher_base_library.dialog.MiddlePushMessageSwitchDialog", "dialog", "", "void"), 363);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Both static parts are assigned here at class load, before any dialog callback can use
        // them.
        initJoinPoints();
    }
}
