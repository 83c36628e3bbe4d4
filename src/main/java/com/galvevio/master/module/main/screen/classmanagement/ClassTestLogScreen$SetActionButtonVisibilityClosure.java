/*
 * Lets around advice run the screen's action-button visibility change, passing the screen, an int
 * and the join point to setActionButtonVisibilityBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestLogScreen$SetActionButtonVisibilityClosure extends AroundClosure {
    public ClassTestLogScreen$SetActionButtonVisibilityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        ClassTestLogScreen state = (ClassTestLogScreen) this.state[0];
        // The int sits boxed as an Object at index 1, and Conversions.intValue turns it back into
        // an int before the call; the join point must be at index 2.
        int intValue = Conversions.intValue(this.state[1]);
        ClassTestLogScreen.setActionButtonVisibilityBody(state, intValue, (JoinPoint) this.state[2]);
        return null;
    }
}
