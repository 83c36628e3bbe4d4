/*
 * Shows a confirm dialog that cannot be cancelled, saying the data will be discarded and the
 * student must join the class before scanning again. Each button click creates a JoinPoint from a
 * static part built in the static initializer and gives SafeAspectJ a closure over the dialog and
 * that JoinPoint. When the advice proceeds, the closure calls dismissAfterYes or dismissAfterNo,
 * which run the ConfirmDialog handler first and dismiss second. Back-key releases are handled by
 * GiveUpMatchDialog$1, which the constructor attaches.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;
import com.galvevio.master.module.main.dialog.ConfirmDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GiveUpMatchDialog extends ConfirmDialog
{
    /**
     * Stays null until initJoinPoints runs in the static initializer. Every click reuses these
     * static parts to make a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart yesButtonJoinPoint = null;
    private static JoinPoint.StaticPart noButtonJoinPoint = null;

    static
    {
        initJoinPoints();
    }

    public GiveUpMatchDialog(Context context, IObserver observer)
    {
        super(context, observer);
        setCancelable(false);

        setTitle("数据将被丢弃，请邀请该学生加入班级后重新扫描");
        setYesButtonText("确定丢弃");
        setNoButtonText("取消");
        // Needed because setCancelable(false) above stops back from cancelling. This listener
        // dismisses on back key up instead.
        setOnKeyListener(new GiveUpMatchDialog$1(this));
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("GiveUpMatchDialog.java", GiveUpMatchDialog.class);
        yesButtonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onYesButtonClick", "com.galvevio.master.module.scan.dialog.GiveUpMatchDialog",
                "", "", "", "void"), 36);
        noButtonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNoButtonClick", "com.galvevio.master.module.scan.dialog.GiveUpMatchDialog",
                "", "", "", "void"), 42);
    }

    /**
     * Reached only through GiveUpMatchDialog$AjcClosure1. An exception thrown by the parent
     * handler propagates and skips the dismiss.
     */
    static final void dismissAfterYes(GiveUpMatchDialog dialog, JoinPoint point) throws Throwable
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
            // The closure state order, dialog then JoinPoint, must match the casts in
            // GiveUpMatchDialog$AjcClosure3. If the advice does not proceed, the dialog stays
            // open.
            aspect.aroundJoinPoint(new GiveUpMatchDialog$AjcClosure3(args).linkClosureAndJoinPoint(69648));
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
            aspect.aroundJoinPoint(new GiveUpMatchDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }

    /**
     * Mirrors dismissAfterYes for the cancel button: the parent handler runs, then the dialog
     * closes.
     */
    static final void dismissAfterNo(GiveUpMatchDialog dialog, JoinPoint point) throws Throwable
    {
        dialog.superOnNoButtonClick();
        dialog.dismiss();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private void superOnYesButtonClick() throws Throwable
    {
        super.onYesButtonClick();
    }

    /**
     * Lets the static dismissAfterNo reach ConfirmDialog's onNoButtonClick, because a super call
     * needs an instance method.
     */
    private void superOnNoButtonClick() throws Throwable
    {
        super.onNoButtonClick();
    }
}
