/*
 * Lets SafeAspectJ's around advice run sendCancelDeleteMessage on the dialog stored in slot 0,
 * with the join point from slot 1.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BatchDeleteStudentConfirmDialog$SendCancelDeleteMessageClosure extends AroundClosure {
    public BatchDeleteStudentConfirmDialog$SendCancelDeleteMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the advised onNoButtonClick is void.
        BatchDeleteStudentConfirmDialog.sendCancelDeleteMessage((BatchDeleteStudentConfirmDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
