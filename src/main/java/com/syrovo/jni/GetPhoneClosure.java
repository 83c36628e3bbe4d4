/*
 * AspectJ around-closure that returns TrainingResultJsonBean's phone field when the advice in
 * getPhone proceeds.
 */
package com.syrovo.jni;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPhoneClosure extends AroundClosure
{
    public GetPhoneClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Slot 0 is the bean and slot 1 the join point; args is unused.
        return TrainingResultJsonBean.readPhone((TrainingResultJsonBean) state[0], (JoinPoint) state[1]);
    }
}
