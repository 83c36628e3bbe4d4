/*
 * Around-closure for getContentWithTitleTipDialog. Its run declares Throwable to match
 * createContentWithTitleTipDialog, and returns the factory's cached tip dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure21 extends AroundClosure {
    public MainDialogFactory$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return MainDialogFactory.createContentWithTitleTipDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
