/*
 * Closure used for the CharSequence overload of NoNetConfirmDialog.setContent; run unpacks dialog,
 * text and join point, calls setContentSequenceAdvice and returns null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoNetConfirmDialog$AjcClosure5 extends AroundClosure {
    public NoNetConfirmDialog$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoNetConfirmDialog.setContentSequenceAdvice((NoNetConfirmDialog) state[0], (CharSequence) state[1], (JoinPoint) state[2]);
        return null;
    }
}
