/*
 * Lets the advice run BaseFormItemView.getIconView and passes its result back as the value of
 * getIcon.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFormItemViewGetIconClosure extends AroundClosure
{
    public BaseFormItemViewGetIconClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The return value is returned directly, so the advice can pass it on to getIcon.
        return BaseFormItemView.getIconView((BaseFormItemView) state[0], (JoinPoint) state[1]);
    }
}
