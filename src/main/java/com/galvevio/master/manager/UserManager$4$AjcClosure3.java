/*
 * Wraps UserManager$4.onNext for AspectJ: run casts state to the subscriber, a
 * SplashScreenResultBean and the join point, calls aroundOnNext, and returns null as the callback
 * is void.
 */
package com.galvevio.master.manager;

import com.galvevio.master.service.net.bean.SplashScreenResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$4$AjcClosure3 extends AroundClosure {
    public UserManager$4$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserManager$4.aroundOnNext((UserManager$4) state[0], (SplashScreenResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
