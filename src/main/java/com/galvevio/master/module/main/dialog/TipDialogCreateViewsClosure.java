/*
 * Adapts createViews to AroundClosure: run ignores its argument, unpacks the saved dialog and join
 * point, and returns null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TipDialogCreateViewsClosure extends AroundClosure {
    public TipDialogCreateViewsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TipDialog.createViews( (TipDialog) state[ 0 ],  (JoinPoint) state[ 1 ]);
        return null;
    }
}
