/*
 * The version code travels boxed in state[1]; run unboxes it with Conversions.intValue, calls
 * UserManager.aroundIsBeforeVersion with the manager and join point, and boxes the boolean result.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserManager$AjcClosure5 extends AroundClosure {
    public UserManager$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(UserManager.aroundIsBeforeVersion((UserManager) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
