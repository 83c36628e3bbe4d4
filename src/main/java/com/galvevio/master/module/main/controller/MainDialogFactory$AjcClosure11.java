/*
 * Around-closure for getContentTipDialog. Its run declares Throwable because
 * createContentTipDialog does, and returns the factory's cached dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure11 extends AroundClosure {
    public MainDialogFactory$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return MainDialogFactory.createContentTipDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
