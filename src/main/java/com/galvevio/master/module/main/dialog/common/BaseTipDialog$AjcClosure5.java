/*
 * Closure that applies setButtonTextBody with the text stored at state index 1.
 */
package com.galvevio.master.module.main.dialog.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseTipDialog$AjcClosure5 extends AroundClosure
{
    public BaseTipDialog$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Index 0 is the dialog and index 2 the join point; run's own argument is ignored.
        BaseTipDialog.setButtonTextBody((BaseTipDialog)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
