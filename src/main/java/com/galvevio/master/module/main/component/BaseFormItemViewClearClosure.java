/*
 * Holds one clear-button click so the advice can run BaseFormItemViewClearListener.clearText with
 * it.
 */
package com.galvevio.master.module.main.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFormItemViewClearClosure extends AroundClosure
{
    public BaseFormItemViewClearClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The indices follow the array built in onClick: listener, clicked view, join point.
        BaseFormItemViewClearListener.clearText((BaseFormItemViewClearListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
