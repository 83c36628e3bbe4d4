/*
 * Lets SafeAspectJ's around advice run sendConfirmDeleteMessage on the dialog stored in slot 0,
 * with the join point from slot 1.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BatchDeleteStudentConfirmDialog$SendConfirmDeleteMessageClosure extends AroundClosure {
    public BatchDeleteStudentConfirmDialog$SendConfirmDeleteMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the advised onYesButtonClick is void and ignores the result.
        BatchDeleteStudentConfirmDialog.sendConfirmDeleteMessage((BatchDeleteStudentConfirmDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
