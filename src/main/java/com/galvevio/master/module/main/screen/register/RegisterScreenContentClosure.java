/*
 * Lets the around advice proceed into content creation. run ignores its arguments, returns
 * RegisterScreen.createContentView for the stored screen and join point, and passes any throwable
 * on.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterScreenContentClosure extends AroundClosure {
    public RegisterScreenContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        return RegisterScreen.createContentView((RegisterScreen) this.state[0], (JoinPoint) this.state[1]);
    }
}
