/*
 * Closure that hands the view from BaseTipDialog.createContentViewBody back to the advice;
 * createContentView casts it back to View.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseTipDialog$AjcClosure3 extends AroundClosure
{
    public BaseTipDialog$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // In BaseTipDialog itself this result is always null.
        return BaseTipDialog.createContentViewBody((BaseTipDialog)state[0], (JoinPoint)state[1]);
    }
}
