/*
 * Around-closure for getLogoutConfirmDialog. Its run takes the factory and join point from the
 * captured state and returns the cached logout confirm dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure3 extends AroundClosure {
    public MainDialogFactory$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainDialogFactory.createLogoutConfirmDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
