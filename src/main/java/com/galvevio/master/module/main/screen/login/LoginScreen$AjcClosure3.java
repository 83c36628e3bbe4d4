/*
 * Around-advice closure whose run reads the LoginScreen and join point in the order createContent
 * stores them and returns buildContentView's result.
 */
package com.galvevio.master.module.main.screen.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginScreen$AjcClosure3 extends AroundClosure {
    public LoginScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return LoginScreen.buildContentView((LoginScreen) state[0], (JoinPoint) state[1]);
    }
}
