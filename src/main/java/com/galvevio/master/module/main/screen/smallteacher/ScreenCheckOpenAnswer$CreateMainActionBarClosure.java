/*
 * Bridges the around advice to action bar creation: run passes the screen and join point from
 * state slots 0 and 1 to createMainActionBarBody and returns the bar it builds.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenCheckOpenAnswer$CreateMainActionBarClosure extends AroundClosure{
    public ScreenCheckOpenAnswer$CreateMainActionBarClosure(Object[] state){
        super(state);
    }
    public Object run(Object[] args){
        Object[] state = this.state;
       return ScreenCheckOpenAnswer.createMainActionBarBody((ScreenCheckOpenAnswer)state[0],(JoinPoint) state[1]);
    }
}
