/*
 * AspectJ around-closure that performs setPhone's field write when the advice proceeds, returning
 * null as a void call does.
 */
package com.syrovo.jni;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPhoneClosure extends AroundClosure
{
    public SetPhoneClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Slots are bean, new phone, join point, matching the array setPhone packs; args is
        // unused.
        TrainingResultJsonBean.writePhone((TrainingResultJsonBean) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
