/*
 * run calls UserManager.aroundUpdateClientMainConfig with the manager and join point from state,
 * returns null, and lets its declared Throwable propagate.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$AjcClosure9 extends AroundClosure {
    public UserManager$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        UserManager.aroundUpdateClientMainConfig((UserManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
