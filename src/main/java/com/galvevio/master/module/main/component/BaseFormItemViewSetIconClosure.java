/*
 * Lets the advice run BaseFormItemView.applyIcon with the view, drawable and join point stored in
 * state.
 */
package com.galvevio.master.module.main.component;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFormItemViewSetIconClosure extends AroundClosure
{
    public BaseFormItemViewSetIconClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The indices follow the array built in BaseFormItemView.setIcon.
        BaseFormItemView.applyIcon((BaseFormItemView) state[0], (Drawable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
