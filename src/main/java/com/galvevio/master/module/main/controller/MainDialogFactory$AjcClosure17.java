/*
 * Around-closure for getContentWithTitleConfirmDialog. Its run reads the factory from state[0] and
 * returns createContentWithTitleConfirmDialog's cached dialog.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure17 extends AroundClosure {
    public MainDialogFactory$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainDialogFactory.createContentWithTitleConfirmDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
