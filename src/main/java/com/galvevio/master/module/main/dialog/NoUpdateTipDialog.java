/*
 * Tip dialog that cannot be cancelled and shows fixed title and confirm texts. Its button click
 * runs through SafeAspectJ's around advice. The closure calls onButtonClickAdvice, which first
 * runs the parent's click handling and then dismisses. The parent's onButtonClick is reached
 * through superOnButtonClick, because the static advice method cannot call super itself.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NoUpdateTipDialog extends SimpleTipDialog {
    public NoUpdateTipDialog(Context context, IObserver observer) {
        super(context, observer);
        // Not cancelable, so back or an outside touch cannot close it; it closes through the
        // button path.
        setCancelable(false);
        setTitleText("当前已是最新版本");
        setConfirmText("我知道了");
    }

    // The body runs inside the SafeAspectJ around advice.
    @Override
    public void onButtonClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onButtonClickPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice's result is ignored because onButtonClick returns void.
            aspect.aroundJoinPoint(new NoUpdateTipDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables, checked ones included, are rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Declared after onButtonClick but set by the static initializer below, which runs when the
     * class loads, before any instance can call onButtonClick.
     */
    private static JoinPoint.StaticPart onButtonClickPoint;

    /**
     * Runs the parent's click handling before dismissing; if the parent throws, dismiss is
     * skipped.
     */
    static final void onButtonClickAdvice(NoUpdateTipDialog dialog, JoinPoint jp) throws Throwable {
        dialog.superOnButtonClick();
        dialog.dismiss();

    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NoUpdateTipDialog.java", NoUpdateTipDialog.class);
        onButtonClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onButtonClick", "com.galvevio.master.module.main.dialog.NoUpdateTipDialog",
                "", "", "", "void"), 22);
    }

    static {
        initJoinPoints();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static advice method a way to reach SimpleTipDialog.onButtonClick, since a static
     * method cannot call super.
     */
    private void superOnButtonClick() throws Throwable {
        super.onButtonClick();
    }

}
