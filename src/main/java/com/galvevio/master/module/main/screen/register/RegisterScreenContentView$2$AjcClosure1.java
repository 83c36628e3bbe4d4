/*
 * Carries the get-code click's listener, view and join point from SafeAspectJ's around advice into
 * RegisterScreenContentView$2.handleClick; the click has no result, so run yields null.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterScreenContentView$2$AjcClosure1 extends AroundClosure {
    
    public RegisterScreenContentView$2$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        RegisterScreenContentView$2.handleClick((RegisterScreenContentView$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
