/*
 * Holds the listener and its join point from MainActivity$11.onClick, in that order, and calls
 * dismissUploadDialog with them when run, returning null.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$11$DismissUploadDialogClosure extends AroundClosure {
    public MainActivity$11$DismissUploadDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$11.dismissUploadDialog((MainActivity$11) state[0], (JoinPoint) state[1]);
        return null;
    }
}
