/*
 * Closure handed to the around advice by DataBean.getDuration; running it reads the bean's
 * duration and returns it boxed.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SplashDurationGetClosure extends AroundClosure {
    public SplashDurationGetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order matches the array getDuration builds: the bean at 0, the join point at 1.
        return Conversions.intObject(SplashScreenResultBean.DataBean.getDurationBody(
                (SplashScreenResultBean.DataBean) state[0], (JoinPoint) state[1]));
    }
}
