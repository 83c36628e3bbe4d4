/*
 * Bridges the countdown finish through SafeAspectJ's around advice to
 * RegisterScreenContentView$4.handleFinish; its state holds only the timer and the join point.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterScreenContentView$4$AjcClosure3 extends AroundClosure {
    
    public RegisterScreenContentView$4$AjcClosure3(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        RegisterScreenContentView$4.handleFinish((RegisterScreenContentView$4) state[0], (JoinPoint) state[1]);
        return null;
    }
}
