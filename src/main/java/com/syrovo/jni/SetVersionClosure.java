/*
 * AspectJ around-closure that performs setVersion's field write when the advice proceeds,
 * returning null as a void call does.
 */
package com.syrovo.jni;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetVersionClosure extends AroundClosure
{
    public SetVersionClosure( Object[] state)
    {
        super(state);
    }

    @Override
    public Object run( Object[] args)
    {
        Object[] state = this.state;
        // Slots are bean, new Location, join point, matching the array setVersion packs; args is
        // unused.
        TrainingResultJsonBean.writeVersion((TrainingResultJsonBean) state[0],
                (TrainingResultJsonBean.Location) state[1], (JoinPoint) state[2]);
        return null;
    }
}
