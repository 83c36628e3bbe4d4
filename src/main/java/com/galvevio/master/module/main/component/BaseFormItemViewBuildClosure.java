/*
 * Lets the advice run BaseFormItemView.buildViews with the view and join point stored in state.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFormItemViewBuildClosure extends AroundClosure
{
    public BaseFormItemViewBuildClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The indices follow the array built in BaseFormItemView.initViews.
        BaseFormItemView.buildViews((BaseFormItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
