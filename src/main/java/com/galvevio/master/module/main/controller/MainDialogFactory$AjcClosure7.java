/*
 * Around-closure for getRemoveStudentConfirmDialog. Its run reads the factory from state[0] and
 * returns the cached remove-student confirm dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure7 extends AroundClosure {
    public MainDialogFactory$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainDialogFactory.createRemoveStudentConfirmDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
