/*
 * Lets isNewInstallation run through AspectJ advice: run takes the manager and join point from
 * state and boxes the boolean from aroundIsNewInstallation with Conversions.booleanObject.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserManager$AjcClosure1 extends AroundClosure {
    public UserManager$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(UserManager.aroundIsNewInstallation((UserManager) state[0], (JoinPoint) state[1]));
    }
}
