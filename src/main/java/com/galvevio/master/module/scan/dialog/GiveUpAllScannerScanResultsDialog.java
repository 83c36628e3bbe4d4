/*
 * Shows a confirm dialog that cannot be cancelled and asks whether to discard the current scan
 * results. Both button clicks and the back key are routed through the SafeAspectJ around advice.
 * Each click builds a JoinPoint from a static part prepared in the static initializer, packs the
 * dialog and that JoinPoint into a closure, and passes the closure to aroundJoinPoint. When the
 * advice proceeds, the closure's run calls dismissAfterYes or dismissAfterNo, which call the
 * ConfirmDialog handler and then dismiss. The static initializer must finish before any click,
 * because the handlers read the join point fields it fills.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GiveUpAllScannerScanResultsDialog extends ConfirmDialog
{
    /**
     * Stays null until the class initializer runs initJoinPoints. Every yes click reuses it to
     * make a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart yesButtonJoinPoint = null;
    private static JoinPoint.StaticPart noButtonJoinPoint = null;

    static
    {
        initJoinPoints();
    }

    public GiveUpAllScannerScanResultsDialog(Context context, IObserver observer)
    {
        super(context, observer);
        // Because the dialog cannot be cancelled, back presses do not close it by default. The key
        // listener set below closes it on back key up instead.
        setCancelable(false);

        setTitle("确定丢弃本次扫描结果数据吗？");
        setYesButtonText("丢弃");
        setNoButtonText("取消");
        setOnKeyListener(new GiveUpAllScannerScanResultsDialog$1(this));
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("GiveUpAllScannerScanResultsDialog.java", GiveUpAllScannerScanResultsDialog.class);
        yesButtonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onYesButtonClick",
                "com.galvevio.master.module.scan.dialog.GiveUpAllScannerScanResultsDialog", "", "", "", "void"), 35);
        noButtonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNoButtonClick",
                "com.galvevio.master.module.scan.dialog.GiveUpAllScannerScanResultsDialog", "", "", "", "void"), 41);
    }

    /**
     * Runs only if the advice proceeds on a yes click. The parent's yes handler goes first and the
     * dismiss second, so an exception thrown by the parent handler skips the dismiss.
     */
    static final void dismissAfterYes(GiveUpAllScannerScanResultsDialog dialog, JoinPoint point) throws Throwable
    {
        dialog.superOnYesButtonClick();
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
            // Slot 0 of the closure state is the dialog and slot 1 is the JoinPoint, and
            // AjcClosure3 casts them back in that order. If the advice does not proceed, neither
            // the parent handler nor dismiss runs.
            aspect.aroundJoinPoint(new GiveUpAllScannerScanResultsDialog$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable e)
        {
            // Any Throwable from the advice leaves here unchanged, checked ones included, even
            // though onNoButtonClick declares none.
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
            aspect.aroundJoinPoint(new GiveUpAllScannerScanResultsDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }

    static final void dismissAfterNo(GiveUpAllScannerScanResultsDialog dialog, JoinPoint point) throws Throwable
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
     * Bridges to the ConfirmDialog handler so the static dismissAfterYes can reach it, because a
     * super call needs an instance method.
     */
    private void superOnYesButtonClick() throws Throwable
    {
        super.onYesButtonClick();
    }

    private void superOnNoButtonClick() throws Throwable
    {
        super.onNoButtonClick();
    }
}
