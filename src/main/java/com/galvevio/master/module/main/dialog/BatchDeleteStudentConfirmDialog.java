/*
 * Asks the user to confirm removing students and reports the choice to an observer. receiveCommand
 * stores the student IDs. The yes and no buttons, and a back-key release through $1, then run
 * through SafeAspectJ's around advice and send message 345 or 346, each carrying those IDs under
 * key 122. The dialog cannot be cancelled, so every exit reports one of the two messages.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BatchDeleteStudentConfirmDialog extends ConfirmDialog implements ICommandReceiver {
    private static JoinPoint.StaticPart onYesButtonClickJoinPoint;
    private static JoinPoint.StaticPart onNoButtonClickJoinPoint;
    /**
     * This is the observer given to the constructor, kept here so the send methods can reach it.
     */
    private IObserver observer2;
    /**
     * Null until receiveCommand runs. If a button is pressed before that, null is sent under key
     * 122.
     */
    private String studentIds;

    private static void initJoinPoints() {
        Factory factory = new Factory("BatchDeleteStudentConfirmDialog.java", BatchDeleteStudentConfirmDialog.class);
        onYesButtonClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onYesButtonClick", "com.galvevio.master.module.main.dialog.BatchDeleteStudentConfirmDialog", "", "", "", "void"), 48);
        onNoButtonClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNoButtonClick", "com.galvevio.master.module.main.dialog.BatchDeleteStudentConfirmDialog", "", "", "", "void"), 56);
    }

    static {
        initJoinPoints();
    }

    public BatchDeleteStudentConfirmDialog(Context context, IObserver iObserver) {
        super(context, iObserver);
        this.observer2 = iObserver;
        setCancelable(false);
        setYesButtonText("删除");
        setNoButtonText("取消");
        setTitle("确认从本班级删除学生？");
        // Back presses go to onKey, because setCancelable(false) alone would leave a back press
        // doing nothing.
        setOnKeyListener(new BatchDeleteStudentConfirmDialog$1(this));
    }

    // Woven by AspectJ: the body runs through SafeAspectJ's around advice.
    @Override
    public void onYesButtonClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onYesButtonClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new BatchDeleteStudentConfirmDialog$SendConfirmDeleteMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendConfirmDeleteMessage(BatchDeleteStudentConfirmDialog batchDeleteStudentConfirmDialog, JoinPoint joinPoint) {
        Cargo obtain = Cargo.obtain();
        // Key 122 carries the IDs that receiveCommand read under the same key.
        obtain.put(122, batchDeleteStudentConfirmDialog.studentIds);
        batchDeleteStudentConfirmDialog.observer2.handleMessage(345, obtain, null);
        // Released only after handleMessage returns, so the observer reads key 122 while the cargo
        // is still filled.
        obtain.release();
    }

    @Override
    public void onNoButtonClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNoButtonClickJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new BatchDeleteStudentConfirmDialog$SendCancelDeleteMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendCancelDeleteMessage(BatchDeleteStudentConfirmDialog batchDeleteStudentConfirmDialog, JoinPoint joinPoint) {
        Cargo obtain = Cargo.obtain();
        obtain.put(122, batchDeleteStudentConfirmDialog.studentIds);
        // This matches the confirm path except for message code 346.
        batchDeleteStudentConfirmDialog.observer2.handleMessage(346, obtain, null);
        obtain.release();
    }

    @Override
    public boolean receiveCommand(int i, IContainer iContainer, IContainer iContainer2) {
        // Every command code takes the same action. A non-String under key 122 throws
        // ClassCastException, and a null container throws NullPointerException.
        this.studentIds = (String) iContainer.get(122);
        // Always returns false, whatever the command.
        return false;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
