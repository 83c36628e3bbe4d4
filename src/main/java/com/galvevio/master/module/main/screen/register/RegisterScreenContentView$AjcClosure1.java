/*
 * Carries the view and join point from SafeAspectJ's around advice into
 * RegisterScreenContentView.buildComponent; run declares Throwable because buildComponent does.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterScreenContentView$AjcClosure1 extends AroundClosure {
    
    public RegisterScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        RegisterScreenContentView.buildComponent((RegisterScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
