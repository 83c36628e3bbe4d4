/*
 * AspectJ around-closure that performs setPhone_numbers' field write when the advice proceeds,
 * returning null as a void call does.
 */
package com.syrovo.jni;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPhoneNumbersClosure extends AroundClosure
{
    public SetPhoneNumbersClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Slots are bean, new list, join point, matching the array setPhone_numbers packs; args is
        // unused.
        TrainingResultJsonBean.writePhoneNumbers((TrainingResultJsonBean) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
