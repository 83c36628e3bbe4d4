/*
 * Around-closure for MainDialogFactory$1.onCancel. Its run passes the captured listener, dialog
 * and join point to handleCancel and returns null.
 */
package com.galvevio.master.module.main.controller;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$1$AjcClosure1 extends AroundClosure {
    public MainDialogFactory$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainDialogFactory$1.handleCancel((MainDialogFactory$1) state[0], (DialogInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
