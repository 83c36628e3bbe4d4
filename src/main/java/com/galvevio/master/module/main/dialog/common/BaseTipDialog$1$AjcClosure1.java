/*
 * Closure that lets SafeAspectJ's around advice reach BaseTipDialog$1.onClickBody for one button
 * click.
 */
package com.galvevio.master.module.main.dialog.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseTipDialog$1$AjcClosure1 extends AroundClosure
{
    public BaseTipDialog$1$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) throws Throwable {
        // Uses the state given at construction (listener, view, join point); run's own argument is
        // ignored.
        final Object[] state = this.state;
        BaseTipDialog$1.onClickBody((BaseTipDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
