/*
 * Carries the confirm listener, the clicked view and a join point in its state array, so the
 * aspect can proceed into ConfirmClickListener.handleConfirm with them in that index order.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickClosure extends AroundClosure {

    public ConfirmClickClosure(java.lang.Object[] args) { super(args); }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        ConfirmClickListener.handleConfirm((ConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
