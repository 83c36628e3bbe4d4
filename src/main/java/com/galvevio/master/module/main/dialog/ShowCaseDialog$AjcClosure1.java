/*
 * Lets SafeAspectJ's around advice run the content-view construction. run reads the dialog,
 * context and join point from state indexes 0 to 2 and returns the root view that
 * buildContentLayout builds.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowCaseDialog$AjcClosure1 extends AroundClosure {
    public ShowCaseDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ShowCaseDialog.buildContentLayout((ShowCaseDialog) state[0], (Context) state[1], (JoinPoint) state[2]);
    }
}
