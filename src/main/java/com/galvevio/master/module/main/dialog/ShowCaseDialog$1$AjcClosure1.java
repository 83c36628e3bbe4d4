/*
 * Holds the state for the dismiss step of the dialog button's click so SafeAspectJ's around advice
 * can run it. run unpacks the listener, view and join point and calls dismissDialog, then returns
 * null.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowCaseDialog$1$AjcClosure1 extends AroundClosure {
    public ShowCaseDialog$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShowCaseDialog$1.dismissDialog((ShowCaseDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
