/*
 * Closure handed to the around advice by DataBean.setDuration; running it writes the duration into
 * the bean and returns null, as a void method does.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SplashDurationSetClosure extends AroundClosure {
    public SplashDurationSetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow setDuration's array: the bean, then the boxed duration (unboxed by
        // Conversions.intValue), then the join point.
        SplashScreenResultBean.DataBean.setDurationBody((SplashScreenResultBean.DataBean) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
