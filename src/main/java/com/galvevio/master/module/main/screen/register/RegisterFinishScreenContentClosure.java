/*
 * Closure whose run builds and returns the content view through buildContentView, from the screen
 * and join point stored at construction.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterFinishScreenContentClosure extends AroundClosure {

    public RegisterFinishScreenContentClosure(Object[] state) {
        super(state);
    }



    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] params = this.state;

        return RegisterFinishScreen.buildContentView((RegisterFinishScreen) params[0], (JoinPoint) params[1]);
    }
}
