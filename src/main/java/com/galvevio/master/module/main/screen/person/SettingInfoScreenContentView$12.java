/*
 * Listens to the two buttons of a ParentAccountFreezeTipDialog. cancel only closes the dialog
 * directly. confirm builds a JoinPoint from the static part set at class load and sends a closure
 * through SafeAspectJ.aroundJoinPoint. That closure calls dismissAndLoadService, which closes the
 * dialog and loads the online service configuration for the current activity. Unlike the click
 * listeners, neither path reports to Sensors.
 */
package com.galvevio.master.module.main.screen.person;

import com.galvevio.master.module.main.bean.ContextBean;
import com.sybelio.library.teacher_base_library.util.OnlineServiceUtil;
import com.sybelio.library.teacher_base_library.view.ParentAccountFreezeTipDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$12 implements ParentAccountFreezeTipDialog.DialogOnDoubleClickListener {
    private static JoinPoint.StaticPart confirmJoinPoint = null;
    final SettingInfoScreenContentView settingInfoScreenContentView;

    SettingInfoScreenContentView$12(SettingInfoScreenContentView settingInfoScreenContentView) {
        this.settingInfoScreenContentView = settingInfoScreenContentView;
    }

    @Override
    public void cancel(ParentAccountFreezeTipDialog dialog) {
        // Null and already closed dialogs are ignored, so a repeated cancel does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void confirm(ParentAccountFreezeTipDialog dialog) {
        try {
            JoinPoint point = Factory.makeJP(confirmJoinPoint, this, this, dialog);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, dialog, point};
            // The confirm body runs through the SafeAspectJ around advice
            aspect.aroundJoinPoint(new SettingInfoScreenContentView$12$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The service load sits inside the showing check: with a null or already dismissed dialog,
     * confirm neither dismisses nor loads the service.
     */
    static final void dismissAndLoadService(SettingInfoScreenContentView$12 target, ParentAccountFreezeTipDialog dialog, JoinPoint point) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // The dialog is dismissed before the service loads; the activity comes from the
            // ContextBean singleton, not from the content view.
            OnlineServiceUtil.loadKfConfig(ContextBean.getInstance().getActivity(), "{questionType=question_other}");
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$12.class);
        confirmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "confirm", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$12", "com.sybelio.library.teacher_base_library.view.ParentAccountFreezeTipDialog", "dialog", "", "void"), 318);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // This runs at class load, so confirmJoinPoint is set before the first confirm.
        initJoinPoints();
    }
}
