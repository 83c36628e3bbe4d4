/*
 * A non-cancelable dialog asking whether to discard unprocessed data. The Yes and No clicks each
 * build a join point and run through SafeAspectJ's around advice. Their closures, YesClosure and
 * NoClosure, call performYesAction or performNoAction, which send observer message 293 or 294 and
 * then dismiss. A BackKeyListener dismisses the dialog when the back key is released, without
 * sending any message. Both join point descriptors are built once at class initialization.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BackGiveUpNoHandleScanResultsDialog extends ConfirmDialog {
    private static JoinPoint.StaticPart yesClickJoinPoint = null;
    private static JoinPoint.StaticPart noClickJoinPoint = null;
    /**
     * The same observer handed to the superclass, kept here so the static perform methods can
     * reach it.
     */
    private IObserver observer;

    static {
        initJoinPoints();
    }

    public BackGiveUpNoHandleScanResultsDialog(Context context, IObserver iObserver) {
        super(context, iObserver);
        // With canceling off, the back key is handled by the listener installed below.
        setCancelable(false);
        observer = iObserver;
        setTitle("尚有未处理的数据，确认丢弃吗？");
        setYesButtonText("确定");
        setNoButtonText("取消");

        // The listener holds this dialog and calls dismiss on it directly.
        setOnKeyListener(new BackKeyListener(this));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BackGiveUpNoHandleScanResultsDialog.java",
                BackGiveUpNoHandleScanResultsDialog.class);
        // The two descriptors differ only in the method they name: onYesButtonClick here,
        // onNoButtonClick next.
        yesClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onYesButtonClick",
                "com.galvevio.master.module.scan.dialog.BackGiveUpNoHandleScanResultsDialog", "", "", "", "void"), 39);
        noClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNoButtonClick",
                "com.galvevio.master.module.scan.dialog.BackGiveUpNoHandleScanResultsDialog", "", "", "", "void"), 45);
    }

    static final void performYesAction(BackGiveUpNoHandleScanResultsDialog backGiveUpNoHandleScanResultsDialog,
            JoinPoint point) {
        // The message goes out before dismiss is called.
        backGiveUpNoHandleScanResultsDialog.observer.handleMessage(293, null, null);
        backGiveUpNoHandleScanResultsDialog.dismiss();
    }

    // The body runs inside SafeAspectJ's around advice.
    @Override
    public void onNoButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(BackGiveUpNoHandleScanResultsDialog.noClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // NoClosure casts index 0 to the dialog and index 1 to the join point, so the order is
            // fixed.
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new NoClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Whatever the advice throws propagates unchanged.
            throw rethrow(undeclared);
        }
    }

    // The body runs inside SafeAspectJ's around advice.
    @Override
    public void onYesButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(yesClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // YesClosure reads the same two-slot layout as the No path.
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new YesClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void performNoAction(BackGiveUpNoHandleScanResultsDialog backGiveUpNoHandleScanResultsDialog,
            JoinPoint point) {
        // Mirrors performYesAction, but with message 294.
        backGiveUpNoHandleScanResultsDialog.observer.handleMessage(294, null, null);
        backGiveUpNoHandleScanResultsDialog.dismiss();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is despite the
        // RuntimeException return type.
        throw (T) thrown;
    }
}
