/*
 * Closure that runs BaseTipDialog.onButtonClickBody, which notifies the dialog's observer when one
 * is set.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseTipDialog$AjcClosure7 extends AroundClosure
{
    public BaseTipDialog$AjcClosure7(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // The body is void, so run returns null to the advice.
        BaseTipDialog.onButtonClickBody((BaseTipDialog)state[0], (JoinPoint)state[1]);
        return null;
    }
}
