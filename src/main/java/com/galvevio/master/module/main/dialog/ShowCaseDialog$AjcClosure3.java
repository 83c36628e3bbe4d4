/*
 * Closure for the dismiss-button step. run reads the dialog and join point from state indexes 0
 * and 1 and returns the button that buildDismissButton builds.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowCaseDialog$AjcClosure3 extends AroundClosure {
    public ShowCaseDialog$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShowCaseDialog.buildDismissButton((ShowCaseDialog) state[0], (JoinPoint) state[1]);
    }
}
