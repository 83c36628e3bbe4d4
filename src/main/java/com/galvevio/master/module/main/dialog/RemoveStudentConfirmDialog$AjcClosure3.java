/*
 * When the around advice proceeds, run takes the confirm dialog from slot 0 and the join point
 * from slot 1 and calls onNoButtonClickImpl, letting its Throwable pass through.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveStudentConfirmDialog$AjcClosure3 extends AroundClosure {
    public RemoveStudentConfirmDialog$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        RemoveStudentConfirmDialog.onNoButtonClickImpl((RemoveStudentConfirmDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
