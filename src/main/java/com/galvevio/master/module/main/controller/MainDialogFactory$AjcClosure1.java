/*
 * Around-closure for getExitConfirmDialog. Its run takes the factory and join point from the
 * captured state and returns the cached exit confirm dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure1 extends AroundClosure {
    public MainDialogFactory$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainDialogFactory.createExitConfirmDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
