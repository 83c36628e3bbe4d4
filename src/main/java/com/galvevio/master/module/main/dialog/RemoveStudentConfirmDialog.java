/*
 * Asks the user to confirm removing a student. It builds on ConfirmDialog with a fixed title and
 * button labels, and it cannot be cancelled. Each button callback builds a join point from its own
 * static part and passes a closure to the SafeAspectJ around advice. The closure calls a static
 * body that runs the ConfirmDialog behaviour through a private bridge method and then dismisses
 * the dialog. Both static parts are created in the static initializer, before any instance exists.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.IObserver;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RemoveStudentConfirmDialog extends ConfirmDialog {
    private static JoinPoint.StaticPart yesClickStaticPart = null;
    private static JoinPoint.StaticPart noClickStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RemoveStudentConfirmDialog.java", RemoveStudentConfirmDialog.class);
        // Each callback has its own static part, so the advice can tell a yes click from a no
        // click.
        yesClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onYesButtonClick", "com.galvevio.master.module.main.dialog.RemoveStudentConfirmDialog", "", "", "", "void"), 22);
        noClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNoButtonClick", "com.galvevio.master.module.main.dialog.RemoveStudentConfirmDialog", "", "", "", "void"), 28);
    }

    public RemoveStudentConfirmDialog(Context context, IObserver observer) {
        super(context, observer);
        // With cancel turned off, the dialog closes only through one of the two buttons.
        setCancelable(false);
        setTitle("确定移除该学生吗？");
        setYesButtonText("确定");
        setNoButtonText("取消");
    }

    @Override
    public void onYesButtonClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(yesClickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new RemoveStudentConfirmDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Checked exceptions from the advice or the base handler escape unchanged because
            // onYesButtonClick cannot declare them.
            throw rethrow(t);
        }
    }

    static final void onYesButtonClickImpl(RemoveStudentConfirmDialog dialog, JoinPoint joinPoint) throws Throwable {
        // A static method cannot call super directly, so the body goes through
        // superOnYesButtonClick; the ConfirmDialog behaviour runs before dismiss.
        dialog.superOnYesButtonClick();
        // This runs only if the base handler returns normally; if it throws, the dialog stays
        // open.
        dialog.dismiss();
    }

    @Override
    public void onNoButtonClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(noClickStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // Uses AjcClosure3 rather than AjcClosure1 so that this path reaches
            // onNoButtonClickImpl.
            aspect.aroundJoinPoint(new RemoveStudentConfirmDialog$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static final void onNoButtonClickImpl(RemoveStudentConfirmDialog dialog, JoinPoint joinPoint) throws Throwable {
        // The base no handler runs first, and dismissal follows only if it does not throw.
        dialog.superOnNoButtonClick();
        dialog.dismiss();
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static bodies access to the ConfirmDialog implementation, which an override here
     * would otherwise hide.
     */
    private void superOnYesButtonClick() throws Throwable {
        super.onYesButtonClick();
    }

    private void superOnNoButtonClick() throws Throwable {
        super.onNoButtonClick();
    }
}
