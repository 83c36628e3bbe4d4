/*
 * AspectJ around-closure that returns TrainingResultJsonBean's phone_numbers list when the advice
 * in getPhone_numbers proceeds.
 */
package com.syrovo.jni;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPhoneNumbersClosure extends AroundClosure
{
    public GetPhoneNumbersClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Slot 0 is the bean and slot 1 the join point; args is unused.
        return TrainingResultJsonBean.readPhoneNumbers((TrainingResultJsonBean) state[0], (JoinPoint) state[1]);
    }
}
