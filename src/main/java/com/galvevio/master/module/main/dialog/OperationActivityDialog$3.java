/*
 * Reports a page statistic when the popup dialog becomes visible. The onShow callback builds a
 * join point, packs listener, interface and join point into a closure and hands the closure to the
 * SafeAspectJ around advice. onShowImpl does the real work and is reached only through that
 * closure. The static part behind the join point is created in the static initializer, so it
 * exists before any callback can fire.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;

import com.galvevio.master.service.statistics.Page;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OperationActivityDialog$3 implements DialogInterface.OnShowListener {
    private static JoinPoint.StaticPart onShowStaticPart = null;
    final OperationActivityDialog dialog;

    OperationActivityDialog$3(OperationActivityDialog dialog) {
        this.dialog = dialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OperationActivityDialog.java", OperationActivityDialog$3.class);
        onShowStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShow", "com.galvevio.master.module.main.dialog.OperationActivityDialog$3", "android.content.DialogInterface", "dialog", "", "void"), 118);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onShowStaticPart, this, this, dialog);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order here (listener, interface, join point) must match the casts in
            // OperationActivityDialog$3$AjcClosure1.run.
            Object[] state = {this, dialog, joinPoint};
            aspect.aroundJoinPoint(new OperationActivityDialog$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Checked exceptions from the advice escape unchanged because onShow cannot declare
            // them; the throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(t);
        }
    }

    static final void onShowImpl(OperationActivityDialog$3 listener, DialogInterface dialog, JoinPoint joinPoint) {
        // The statistic is skipped when no popup was loaded, for example when command 7003 shows
        // the dialog before any 7002 load has set popupBean.
        if (listener.dialog.popupBean != null && listener.dialog.popupBean.getData() != null) {
            Page.statisticMessage(listener.dialog.observer, "operation_popup", String.valueOf(listener.dialog.popupBean.getData().getId()));
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
