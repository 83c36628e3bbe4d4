/*
 * run passes the manager and join point from state to UserManager.aroundClientMainConfig and
 * returns its Observable without a cast.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$AjcClosure7 extends AroundClosure {
    public UserManager$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return UserManager.aroundClientMainConfig((UserManager) state[0], (JoinPoint) state[1]);
    }
}
