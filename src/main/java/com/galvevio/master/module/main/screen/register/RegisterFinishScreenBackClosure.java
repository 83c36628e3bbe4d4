/*
 * Closure whose run reports the back press via notifyBack, using the stored screen and join point.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterFinishScreenBackClosure extends AroundClosure {

    public RegisterFinishScreenBackClosure(Object[] state) {
        super(state);
    }



    @Override
    public Object run(Object[] state) {
        Object[] params = this.state;

        RegisterFinishScreen.notifyBack((RegisterFinishScreen) params[0], (JoinPoint) params[1]);
        // Null stands in as the result of the void method.
        return null;
    }
}
