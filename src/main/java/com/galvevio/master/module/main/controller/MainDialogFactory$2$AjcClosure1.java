/*
 * Around-closure for MainDialogFactory$2.onCloseClick. Its run passes the captured listener and
 * join point to handleCloseMessage and returns null.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$2$AjcClosure1 extends AroundClosure {
    public MainDialogFactory$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainDialogFactory$2.handleCloseMessage((MainDialogFactory$2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
