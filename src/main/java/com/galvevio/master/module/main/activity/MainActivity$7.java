/*
 * DialogFactory click listener that records an event and opens a privacy tips dialog over the
 * owning MainActivity, wiring MainActivity$7$1 as that dialog's button handler. onClick builds a
 * join point and hands a closure to SafeAspectJ's around advice, which reaches
 * showPrivacyTipsDialog through it.
 */
package com.galvevio.master.module.main.activity;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.MiddlePrivacyProtocolTipsDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainActivity$7 implements DialogFactory.DialogOnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * The activity the tips dialog is built on; MainActivity$7$1 reads it back through its parent
     * field.
     */
    final MainActivity mainActivity;

    static {
        initJoinPoints();
    }

    MainActivity$7(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivity.java", MainActivity$7.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.activity.MainActivity$7", "", "",
                "", "void"), 441);
    }

    @Override
    public void onClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order (this, join point) matches the casts in
            // MainActivity$7$AjcClosure1.run.
            Object[] state = {this, joinPoint};
            // Hands the method body to the SafeAspectJ around advice
            aspect.aroundJoinPoint(new MainActivity$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void showPrivacyTipsDialog(MainActivity$7 listener, JoinPoint joinPoint) {
        SensorsDataAPIManager.onlineTeacher_Privacy("不同意");
        // Neither the back key nor a touch outside closes this dialog; its buttons, handled by
        // MainActivity$7$1, dismiss it.
        new MiddlePrivacyProtocolTipsDialog.Builder(listener.mainActivity).setCancelable(false).setCanceledOnTouchOutside(false).setDialogClickListener(new MainActivity$7$1(listener)).build().show();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
