/*
 * Adapts applyButtonText to AroundClosure: run ignores its argument and unpacks the saved state as
 * dialog, text and join point, then returns null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TipDialogApplyButtonTextClosure extends AroundClosure {
    public TipDialogApplyButtonTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TipDialog.applyButtonText( (TipDialog) state[ 0 ],  (String) state[ 1 ],  (JoinPoint) state[ 2 ]);
        return null;
    }
}
