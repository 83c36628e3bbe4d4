/*
 * Reacts to the scanner status dialog being cancelled by forwarding a fixed message to the owning
 * factory's UiManager. The call is first routed through the SafeAspectJ around advice. onCancel
 * builds a join point that carries the dialog as its argument and hands a closure to the advice.
 * Proceeding from there reaches handleCancel.
 */
package com.galvevio.master.module.scan.controller;

import android.content.DialogInterface;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 扫描状态Dialog取消事件监听
 */

class ScanStatusCancelListener implements DialogInterface.OnCancelListener {
    private static JoinPoint.StaticPart onCancelPart = null;

    static {
        // Runs after onCancelPart's null initializer above, so the part it stores is not
        // overwritten.
        initJoinPoints();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        try {
            // Unlike the factory getters, this join point carries the dialog as an argument. The
            // dialog is also stored second in the closure state, matching the casts in
            // ScanStatusCancelListenerHandleCancelClosure.run.
            JoinPoint point = Factory.makeJP(onCancelPart, this, this, dialog);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = {this, dialog, point};
            aspect.aroundJoinPoint(new ScanStatusCancelListenerHandleCancelClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleCancel(ScanStatusCancelListener listener, DialogInterface dialog, JoinPoint point) {
        // Sends message code 252 with two null arguments; the cancelled dialog itself is not
        // passed on.
        listener.factory.uiManager.handleMessage(252, null, null);
    }

    final ScanDialogFactory factory;

    ScanStatusCancelListener(ScanDialogFactory factory) {
        this.factory = factory;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScanDialogFactory.java", ScanStatusCancelListener.class);
        onCancelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCancel", "com.galvevio.master.module.scan.controller.ScanDialogFactory$1",
                "android.content.DialogInterface", "dialog", "", "void"), 80);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
