/*
 * Holds the arguments of one onTextChanged call so the advice can run
 * BaseFormItemViewTextWatcher.onTextChangedBody.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseFormItemViewTextChangedClosure extends AroundClosure
{
    public BaseFormItemViewTextChangedClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The indices follow the array built in onTextChanged, with the three counts unboxed back
        // to ints.
        BaseFormItemViewTextWatcher.onTextChangedBody((BaseFormItemViewTextWatcher) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
