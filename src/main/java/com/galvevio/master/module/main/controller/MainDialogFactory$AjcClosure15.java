/*
 * Around-closure for getCommonProgressDialog. Its run takes the factory and join point from the
 * captured state and returns the cached progress dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure15 extends AroundClosure {
    public MainDialogFactory$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainDialogFactory.createCommonProgressDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
