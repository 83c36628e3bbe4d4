/*
 * Lets the SafeAspectJ around advice proceed into back-click handling. run ignores its arguments,
 * calls RegisterScreen.onBackButtonClicked with the stored screen and join point, and returns
 * null.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterScreenBackClosure extends AroundClosure {
    public RegisterScreenBackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        RegisterScreen.onBackButtonClicked((RegisterScreen) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
