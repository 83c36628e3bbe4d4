/*
 * Around-closure for getDeleteClassConfirmDialog. Its run reads the factory from state[0] and
 * returns the cached delete-class confirm dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure5 extends AroundClosure {
    public MainDialogFactory$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainDialogFactory.createDeleteClassConfirmDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
