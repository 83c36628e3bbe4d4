/*
 * Rebuilds the arguments of MainActivity$4.onDataReceived from its state array, unboxing the
 * status with Conversions.intValue, and calls showUpdateDialog2; the state order is listener,
 * status, object, join point.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainActivity$4$ShowUpdateDialogClosure extends AroundClosure {
    public MainActivity$4$ShowUpdateDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$4.showUpdateDialog2((MainActivity$4) state[0], Conversions.intValue(state[1]), state[2], (JoinPoint) state[3]);
        return null;
    }
}
