/*
 * Unpacks the config subscriber, the error and the join point from state and calls
 * UserManager$3.aroundOnError with them, returning null for the void callback.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$3$AjcClosure1 extends AroundClosure {
    public UserManager$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserManager$3.aroundOnError((UserManager$3) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
