/*
 * Lets around advice run the screen's content reset by calling resetContentBody when the advice
 * proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ResetContentClosure extends AroundClosure {
    public ClassTestLogScreen$ResetContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // Arguments come from the constructor's array, screen first and join point second; the
        // _state parameter is ignored.
        ClassTestLogScreen state = (ClassTestLogScreen) this.state[0];
        ClassTestLogScreen.resetContentBody(state, (JoinPoint) this.state[1]);
        return null;
    }
}
