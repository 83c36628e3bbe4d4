/*
 * Closure whose run builds the action bar by passing the stored screen and join point to
 * buildActionBar.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterFinishScreenActionBarClosure extends AroundClosure {

    public RegisterFinishScreenActionBarClosure(Object[] state) {
        super(state);
    }



    @Override
    public Object run(Object[] state) {
        // The run argument is ignored; index 0 must hold the screen and index 1 the join point.
        Object[] params = this.state;

        return RegisterFinishScreen.buildActionBar((RegisterFinishScreen) params[0], (JoinPoint) params[1]);
    }
}
