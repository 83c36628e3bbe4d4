/*
 * Bridges the around advice to the pop hook: run calls onBeforePopBody on the screen in state slot
 * 0 with the join point in slot 1, then returns null.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenCheckOpenAnswer$OnBeforePopClosure extends AroundClosure{
    public ScreenCheckOpenAnswer$OnBeforePopClosure(Object[] state){
        super(state);
    }
    public Object run(Object[] args){
        Object[] state = this.state;
        ((ScreenCheckOpenAnswer)state[0]).onBeforePopBody((JoinPoint) state[1]);
        return null;
    }
}
