/*
 * Shows a confirm dialog that cannot be cancelled, warning that un-uploaded scan results exist and
 * asking whether to discard them. Both button clicks go through the SafeAspectJ around advice with
 * closures built from static join point parts. Unlike the other discard dialogs, the yes path does
 * not call the parent handler. It sends message 383 with null arguments to the inherited observer
 * and then dismisses. No key listener is attached, so back presses do not close this dialog.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GiveUpPhoneScanResultsDialog extends ConfirmDialog
{
    /**
     * Both fields are null until the static initializer runs initJoinPoints; the click handlers
     * read them on every call.
     */
    private static JoinPoint.StaticPart yesButtonJoinPoint = null;
    private static JoinPoint.StaticPart noButtonJoinPoint = null;

    static
    {
        initJoinPoints();
    }

    public GiveUpPhoneScanResultsDialog(Context context, IObserver observer)
    {
        super(context, observer);
        setCancelable(false);

        setTitle("尚有未上传的扫描结果，确认丢弃吗？");
        setYesButtonText("丢弃");
        setNoButtonText("取消");
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("GiveUpPhoneScanResultsDialog.java", GiveUpPhoneScanResultsDialog.class);
        yesButtonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onYesButtonClick",
                "com.galvevio.master.module.scan.dialog.GiveUpPhoneScanResultsDialog", "", "", "", "void"), 27);
        noButtonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNoButtonClick",
                "com.galvevio.master.module.scan.dialog.GiveUpPhoneScanResultsDialog", "", "", "", "void"), 33);
    }

    /**
     * Sends the observer message before dismissing. It declares no checked exceptions, which is
     * why GiveUpPhoneScanResultsDialog$AjcClosure1.run does not either.
     */
    static final void dismissAfterYes(GiveUpPhoneScanResultsDialog dialog, JoinPoint point)
    {
        // Message 383 goes to the observer field inherited from ConfirmDialog, with both extra
        // arguments null.
        dialog.observer.handleMessage(383, null, null);
        dialog.dismiss();
    }

    // The button handlers run their bodies through the SafeAspectJ around advice.
    @Override
    public void onNoButtonClick()
    {
        try
        {
            JoinPoint point = Factory.makeJP(noButtonJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Closure state is the dialog then the JoinPoint, in the order
            // GiveUpPhoneScanResultsDialog$AjcClosure3 casts them back.
            aspect.aroundJoinPoint(new GiveUpPhoneScanResultsDialog$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }

    @Override
    public void onYesButtonClick()
    {
        try
        {
            JoinPoint point = Factory.makeJP(yesButtonJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new GiveUpPhoneScanResultsDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }

    /**
     * Runs ConfirmDialog's no handler first, then closes the dialog. An exception from the handler
     * skips the dismiss.
     */
    static final void dismissAfterNo(GiveUpPhoneScanResultsDialog dialog, JoinPoint point) throws Throwable
    {
        dialog.superOnNoButtonClick();
        dialog.dismiss();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Only the no path needs a bridge to the parent handler, since the yes path never calls it.
     */
    private void superOnNoButtonClick() throws Throwable
    {
        super.onNoButtonClick();
    }
}
