/*
 * Bridges a countdown tick through SafeAspectJ's around advice to
 * RegisterScreenContentView$4.handleTick, unboxing the remaining milliseconds stored at state
 * index 1 back into a long.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RegisterScreenContentView$4$AjcClosure1 extends AroundClosure {
    
    public RegisterScreenContentView$4$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        RegisterScreenContentView$4.handleTick((RegisterScreenContentView$4) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
