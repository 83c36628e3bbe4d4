/*
 * run takes the manager and join point from state, calls UserManager.aroundUpdateConfigInOss to
 * start the remote config request, and returns null.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$AjcClosure11 extends AroundClosure {
    public UserManager$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserManager.aroundUpdateConfigInOss((UserManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
