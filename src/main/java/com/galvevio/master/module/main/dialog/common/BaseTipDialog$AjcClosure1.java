/*
 * Closure through which SafeAspectJ's around advice runs BaseTipDialog.initComponentBody while the
 * dialog is being built.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseTipDialog$AjcClosure1 extends AroundClosure
{
    public BaseTipDialog$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) throws Throwable {
        final Object[] state = this.state;
        // State is the dialog and then its join point; null is returned because the body is void.
        BaseTipDialog.initComponentBody((BaseTipDialog)state[0], (JoinPoint)state[1]);
        return null;
    }
}
