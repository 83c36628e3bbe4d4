/*
 * Around-advice closure whose run reads the LoginScreen and join point in the order onAfterPop
 * stores them, calls doAfterPop and returns null.
 */
package com.galvevio.master.module.main.screen.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginScreen$AjcClosure5 extends AroundClosure {
    public LoginScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginScreen.doAfterPop((LoginScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
