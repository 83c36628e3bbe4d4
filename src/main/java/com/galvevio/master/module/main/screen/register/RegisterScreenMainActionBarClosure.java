/*
 * Lets the around advice proceed into action bar creation. run ignores its arguments and returns
 * RegisterScreen.createMainActionBarView, built from the stored screen and join point.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterScreenMainActionBarClosure extends AroundClosure {
    public RegisterScreenMainActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return RegisterScreen.createMainActionBarView((RegisterScreen) this.state[0], (JoinPoint) this.state[1]);
    }
}
