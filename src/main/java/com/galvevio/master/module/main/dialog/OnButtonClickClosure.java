/*
 * Wraps the body of SimpleTipDialog.onButtonClick for AspectJ around advice: the constructor
 * stores the dialog and join point, and run passes them to onButtonClickImpl.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnButtonClickClosure extends AroundClosure {
    public OnButtonClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SimpleTipDialog.onButtonClickImpl((SimpleTipDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
