/*
 * Listens for keys on the batch-delete confirmation dialog. onKey boxes its arguments into a join
 * point and a state array, runs HandleBackKeyClosure through SafeAspectJ's around advice, and
 * unboxes the boolean result. handleBackKey answers only a back-key release, by calling the
 * dialog's onNoButtonClick, which is itself advised and sends the cancel message.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BatchDeleteStudentConfirmDialog$1 implements DialogInterface.OnKeyListener {
    private static JoinPoint.StaticPart onKeyJoinPoint;
    /**
     * This is the dialog that a back-key release cancels.
     */
    final BatchDeleteStudentConfirmDialog dialog;

    private static void initJoinPoints() {
        Factory factory = new Factory("BatchDeleteStudentConfirmDialog.java", BatchDeleteStudentConfirmDialog$1.class);
        onKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.BatchDeleteStudentConfirmDialog$1", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 31);
    }

    static {
        initJoinPoints();
    }

    BatchDeleteStudentConfirmDialog$1(BatchDeleteStudentConfirmDialog batchDeleteStudentConfirmDialog) {
        this.dialog = batchDeleteStudentConfirmDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        try {
            // The join point gets all three arguments as an Object array, with keyCode boxed.
            JoinPoint joinPoint = Factory.makeJP(onKeyJoinPoint, this, this, new Object[]{dialogInterface, Conversions.intObject(keyCode), keyEvent});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, dialogInterface, Conversions.intObject(keyCode), keyEvent, joinPoint};
            // The advice result is unboxed, so it must be a Boolean. handleBackKey's return value
            // gets there through the closure's booleanObject.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new BatchDeleteStudentConfirmDialog$1$HandleBackKeyClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the body leaves onKey unchanged.
            throw rethrow(throwable);
        }
    }

    // Back key released: treat as pressing the "no" button.
    static final boolean handleBackKey(BatchDeleteStudentConfirmDialog$1 keyListener, DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent, JoinPoint joinPoint) {
        // Matching only the release sends one cancel per press. The event is read only when the key
        // code matches.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            // Returning false leaves every other key, and the back-key press itself, to the
            // dialog's normal handling.
            return false;
        }
        // This path runs the same cancel flow as tapping the no button, including message 346 with
        // the stored student IDs.
        keyListener.dialog.onNoButtonClick();
        // Returning true marks the release as consumed.
        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable unchanged and never returns.
        throw (T) thrown;
    }
}
