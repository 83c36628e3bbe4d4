/*
 * Around-closure for getBatchDeleteStudentConfirmDialog. Its run reads the factory from state[0]
 * and returns the cached batch-delete confirm dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure9 extends AroundClosure {
    public MainDialogFactory$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainDialogFactory.createBatchDeleteStudentConfirmDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
