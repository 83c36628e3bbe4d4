/*
 * Lets the login token subscriber's onCompleted pass through AspectJ advice: run takes the
 * subscriber and join point from state and calls UserManager$1.aroundOnCompleted, which is empty.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$1$AjcClosure1 extends AroundClosure {
    public UserManager$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserManager$1.aroundOnCompleted((UserManager$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
