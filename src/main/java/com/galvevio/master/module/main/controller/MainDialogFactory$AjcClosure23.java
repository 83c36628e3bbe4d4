/*
 * Around-closure for getSingleContentConfirmDialog. Its run takes the factory and join point from
 * the captured state and returns the cached confirm dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure23 extends AroundClosure {
    public MainDialogFactory$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainDialogFactory.createSingleContentConfirmDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
