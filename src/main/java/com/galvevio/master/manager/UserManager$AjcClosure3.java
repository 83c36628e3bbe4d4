/*
 * run unpacks the manager and join point, calls UserManager.aroundIsNewVersion and boxes its
 * boolean, which isNewVersion unboxes again with Conversions.booleanValue.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserManager$AjcClosure3 extends AroundClosure {
    public UserManager$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(UserManager.aroundIsNewVersion((UserManager) state[0], (JoinPoint) state[1]));
    }
}
