/*
 * Holds the listener, the cancelled dialog and the join point, in that order. When the around
 * advice proceeds, run performs the listener's cancel handling and returns null, since that
 * handling produces no value.
 */
package com.galvevio.master.module.scan.controller;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanStatusCancelListenerHandleCancelClosure extends AroundClosure {
    public ScanStatusCancelListenerHandleCancelClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ScanStatusCancelListener.handleCancel((ScanStatusCancelListener) state[0], (DialogInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
