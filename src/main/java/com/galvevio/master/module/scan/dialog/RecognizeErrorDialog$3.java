/*
 * Key listener for the dialog. onKey boxes the key code and builds a join point and a closure
 * holding the listener, dialog, code, event and join point. It lets SafeAspectJ's around advice
 * run onKeyBody, then unboxes the advice's Object result into the boolean Android expects.
 * onKeyBody consumes only the release of the back key and sends the observer message 10, the same
 * message the no button sends.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RecognizeErrorDialog$3 implements DialogInterface.OnKeyListener {
    private static JoinPoint.StaticPart onKeyStaticPart = null;
    final RecognizeErrorDialog recognizeErrorDialog;

    static {
        initStaticParts();
    }

    RecognizeErrorDialog$3(RecognizeErrorDialog dialog) {
        this.recognizeErrorDialog = dialog;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RecognizeErrorDialog.java", RecognizeErrorDialog$3.class);
        onKeyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.scan.dialog.RecognizeErrorDialog$3",
                "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"),
                180);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        try {
            // The key code is boxed because the join point arguments are Objects. The same boxed
            // form goes into the closure state at index 2.
            JoinPoint point = Factory.makeJP(onKeyStaticPart, this, this,
                    new Object[]{dialog, Conversions.intObject(keyCode), event});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, dialog, Conversions.intObject(keyCode), event, point};
            // Whatever the advice returns becomes this listener's answer. A true result tells the
            // dialog the key was handled.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new RecognizeErrorDialog$3$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onKeyBody(RecognizeErrorDialog$3 listener, DialogInterface dialog, int keyCode,
            KeyEvent event, JoinPoint point) {
        // One back press gives ACTION_DOWN and then ACTION_UP. The down falls through to false,
        // and only the up is consumed, so the message is sent once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            listener.recognizeErrorDialog.observer.handleMessage(10, null, null);
            // Unlike onNoButtonClickBody, this does not call dismiss, so the dialog stays open
            // unless the observer closes it. Returning true stops the dialog's own handling of
            // this release.
            return true;
        }
        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves unchanged. Nothing is ever
        // actually returned.
        throw (T) thrown;
    }
}
