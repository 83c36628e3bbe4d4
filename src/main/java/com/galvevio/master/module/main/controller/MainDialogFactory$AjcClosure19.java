/*
 * Around-closure for getCenterContentTitleConfirmDialog. Its run reads the factory from state[0]
 * and returns the cached dialog from the static create method.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure19 extends AroundClosure {
    public MainDialogFactory$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainDialogFactory.createCenterContentTitleConfirmDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
