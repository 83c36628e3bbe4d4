/*
 * Drives the confirmation dialog for turning personalized recommendation off. onConfirm and
 * onCancel each make a JoinPoint from their own static part and pass a closure to
 * SafeAspectJ.aroundJoinPoint. The confirm closure calls disablePersonalizedRecommendation and the
 * cancel closure calls enablePersonalizedRecommendation. Only the disable path writes the stored
 * setting, false, through SharedPreferencesManager. The enable path just restores the switch with
 * animation.
 */
package com.galvevio.master.module.main.screen.person;

import com.sybelio.library.teacher_base_library.dialog.MiddlePrSwitchDialog;
import com.sybelio.utils.SharedPreferencesManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$14 implements MiddlePrSwitchDialog.DialogOnClickListener {
    private static JoinPoint.StaticPart onConfirmJoinPoint = null;
    /**
     * Kept separate from onConfirmJoinPoint so the advice sees which button triggered the call.
     */
    private static JoinPoint.StaticPart onCancelJoinPoint = null;
    final SettingInfoScreenContentView contentView;

    SettingInfoScreenContentView$14(SettingInfoScreenContentView settingInfoScreenContentView) {
        contentView = settingInfoScreenContentView;
    }

    @Override
    public void onConfirm(MiddlePrSwitchDialog dialog) {
        try {
            JoinPoint point = Factory.makeJP(onConfirmJoinPoint, this, this, dialog);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, dialog, point};
            // Confirming turns personalized recommendation off
            aspect.aroundJoinPoint(new SettingInfoScreenContentView$14$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCancel(MiddlePrSwitchDialog dialog) {
        try {
            // Uses onCancelJoinPoint here, not onConfirmJoinPoint. The closure is AjcClosure3, so the cancel path
            // reaches enablePersonalizedRecommendation.
            JoinPoint point = Factory.makeJP(onCancelJoinPoint, this, this, dialog);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, dialog, point};
            // Cancelling puts the switch back on
            aspect.aroundJoinPoint(new SettingInfoScreenContentView$14$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void enablePersonalizedRecommendation(SettingInfoScreenContentView$14 target, MiddlePrSwitchDialog dialog, JoinPoint point) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Nothing is written to shared preferences here, so cancelling keeps the value stored
        // before the dialog opened.
        target.contentView.personalizedItem.getSwitchView().setStatusWithAnim(true);
    }

    static final void disablePersonalizedRecommendation(SettingInfoScreenContentView$14 target, MiddlePrSwitchDialog dialog, JoinPoint point) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Written before the switch changes, under the two given names; if this call throws, the
        // switch keeps showing its old state.
        SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preference_personalized_recommendation", false);
        // setStatus without animation, matching the confirm path of the push dialog.
        target.contentView.personalizedItem.getSwitchView().setStatus(false);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$14.class);
        onConfirmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$14", "com.sybelio.library.teacher_base_library.dialog.MiddlePrSwitchDialog", "dialog", "", "void"), 381);
        onCancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancel", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$14", "com.sybelio.library.teacher_base_library.dialog.MiddlePrSwitchDialog", "dialog", "", "void"), 390);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Assigns both static parts at class load, before either dialog button can pass them to
        // makeJP.
        initJoinPoints();
    }
}
