/*
 * Closure used for the String overload of NoNetConfirmDialog.setContent; run unpacks dialog, text
 * and join point, calls setContentStringAdvice and returns null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoNetConfirmDialog$AjcClosure3 extends AroundClosure {
    public NoNetConfirmDialog$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoNetConfirmDialog.setContentStringAdvice((NoNetConfirmDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
