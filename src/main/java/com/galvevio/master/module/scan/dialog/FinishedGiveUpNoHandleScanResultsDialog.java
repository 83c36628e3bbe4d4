/*
 * The same discard-unprocessed-data confirmation as the back variant, used on its own path. The
 * Yes and No clicks go through SafeAspectJ's around advice via FinishedYesClosure and
 * FinishedNoClosure. These call performYesAction or performNoAction, which send observer message
 * 295 or 296 and then dismiss. A FinishedKeyListener dismisses the dialog on a back-key release
 * without notifying the observer. The join point descriptors are created once at class
 * initialization.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FinishedGiveUpNoHandleScanResultsDialog extends ConfirmDialog {
    private static JoinPoint.StaticPart yesClickJoinPoint = null;
    private static JoinPoint.StaticPart noClickJoinPoint = null;
    /**
     * The observer also handed to the superclass, stored so the static perform methods can send
     * through it.
     */
    private IObserver observer;

    static {
        initJoinPoints();
    }

    public FinishedGiveUpNoHandleScanResultsDialog(Context context, IObserver iObserver) {
        super(context, iObserver);
        // With canceling off, the key listener installed below is what reacts to back.
        setCancelable(false);
        observer = iObserver;
        setTitle("尚有未处理的数据，确认丢弃吗？");
        setYesButtonText("确定");
        setNoButtonText("取消");

        // The listener holds this dialog so its back-key handler can dismiss it.
        setOnKeyListener(new FinishedKeyListener(this));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FinishedGiveUpNoHandleScanResultsDialog.java",
                FinishedGiveUpNoHandleScanResultsDialog.class);
        yesClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onYesButtonClick",
                "com.galvevio.master.module.scan.dialog.FinishedGiveUpNoHandleScanResultsDialog", "", "", "", "void"), 39);
        noClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNoButtonClick",
                "com.galvevio.master.module.scan.dialog.FinishedGiveUpNoHandleScanResultsDialog", "", "", "", "void"), 45);
    }

    static final void performYesAction(FinishedGiveUpNoHandleScanResultsDialog finishedGiveUpNoHandleScanResultsDialog,
            JoinPoint point) {
        // The observer is notified before dismiss is called.
        finishedGiveUpNoHandleScanResultsDialog.observer.handleMessage(295, null, null);
        finishedGiveUpNoHandleScanResultsDialog.dismiss();
    }

    // The body runs inside SafeAspectJ's around advice.
    @Override
    public void onNoButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(FinishedGiveUpNoHandleScanResultsDialog.noClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // FinishedNoClosure expects the dialog at index 0 and the join point at index 1.
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new FinishedNoClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any throwable from the advice, checked or not, propagates unwrapped.
            throw rethrow(undeclared);
        }
    }

    // The body runs inside SafeAspectJ's around advice.
    @Override
    public void onYesButtonClick() {
        try {
            JoinPoint point = Factory.makeJP(yesClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // FinishedYesClosure reads the same two-slot layout.
            aspect.aroundJoinPoint(new FinishedYesClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void performNoAction(FinishedGiveUpNoHandleScanResultsDialog finishedGiveUpNoHandleScanResultsDialog,
            JoinPoint point) {
        // Same sequence as performYesAction, but with message 296.
        finishedGiveUpNoHandleScanResultsDialog.observer.handleMessage(296, null, null);
        finishedGiveUpNoHandleScanResultsDialog.dismiss();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the caught throwable escape unchanged.
        throw (T) thrown;
    }
}
