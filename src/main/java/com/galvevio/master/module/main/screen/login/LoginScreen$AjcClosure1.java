/*
 * Around-advice closure whose run reads the LoginScreen and join point in the order
 * createMainActionBar stores them and returns buildMainActionBar's result.
 */
package com.galvevio.master.module.main.screen.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginScreen$AjcClosure1 extends AroundClosure {
    public LoginScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return LoginScreen.buildMainActionBar((LoginScreen) state[0], (JoinPoint) state[1]);
    }
}
