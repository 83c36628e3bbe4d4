/*
 * Holds the profile subscriber, the Throwable and the join point at state indices 0, 1 and 2; run
 * passes them to UserManager$1$1.aroundOnError and returns null.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$1$1$AjcClosure3 extends AroundClosure {
    public UserManager$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserManager$1$1.aroundOnError((UserManager$1$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
