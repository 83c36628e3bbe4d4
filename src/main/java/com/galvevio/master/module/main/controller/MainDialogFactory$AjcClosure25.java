/*
 * Around-closure for getOperationActivityDialog. Its run declares Throwable, and because the
 * create method does not cache, each run returns a newly built dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure25 extends AroundClosure {
    public MainDialogFactory$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return MainDialogFactory.createOperationActivityDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
