/*
 * Closure whose state holds the dialog and the join point for initComponent. When run, it passes
 * both to CommonSingleSelectDialog.buildLayout, which creates all the dialog's views, and returns
 * null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonSingleSelectDialog$InitComponentClosure extends AroundClosure {
    public CommonSingleSelectDialog$InitComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonSingleSelectDialog.buildLayout((CommonSingleSelectDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
