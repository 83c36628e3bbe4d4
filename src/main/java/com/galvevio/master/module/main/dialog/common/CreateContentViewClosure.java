/*
 * An around-advice closure for createContentView. run reads the dialog and then the join point
 * from the state array and returns the View built by createContentViewBody, which may be null.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentViewClosure extends AroundClosure {
    public CreateContentViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CommonConfirmDialog.createContentViewBody((CommonConfirmDialog) state[0], (JoinPoint) state[1]);
    }
}
