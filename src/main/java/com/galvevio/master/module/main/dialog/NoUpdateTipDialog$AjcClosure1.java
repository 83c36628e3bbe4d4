/*
 * Closure that SafeAspectJ's around advice receives for NoUpdateTipDialog.onButtonClick; run
 * passes the dialog and join point to onButtonClickAdvice and returns null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoUpdateTipDialog$AjcClosure1 extends AroundClosure {
    public NoUpdateTipDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        NoUpdateTipDialog.onButtonClickAdvice((NoUpdateTipDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
