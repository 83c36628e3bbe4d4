/*
 * Adapts the key listener's body for SafeAspectJ's around advice. The int key code is unboxed from
 * its slot, and the boolean result is boxed because advice works with Object values.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BatchDeleteStudentConfirmDialog$1$HandleBackKeyClosure extends AroundClosure {
    public BatchDeleteStudentConfirmDialog$1$HandleBackKeyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds the key code as a boxed int, made by Conversions.intObject in onKey.
        return Conversions.booleanObject(BatchDeleteStudentConfirmDialog$1.handleBackKey((BatchDeleteStudentConfirmDialog$1) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
