/*
 * run takes the config subscriber and its join point from state and calls
 * UserManager$5.aroundOnCompleted, which is empty, then returns null.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$5$AjcClosure1 extends AroundClosure {
    public UserManager$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserManager$5.aroundOnCompleted((UserManager$5) state[0], (JoinPoint) state[1]);
        return null;
    }
}
