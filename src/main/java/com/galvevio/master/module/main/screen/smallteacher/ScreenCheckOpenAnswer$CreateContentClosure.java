/*
 * Bridges the around advice to content creation: run casts state slot 0 to the screen and slot 1
 * to the join point, then returns the view that createContentBody builds.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenCheckOpenAnswer$CreateContentClosure extends AroundClosure{
    public ScreenCheckOpenAnswer$CreateContentClosure(Object[] state){
        super(state);
    }
    public Object run(Object[] args) throws Throwable{
        Object[] state = this.state;
       return ScreenCheckOpenAnswer.createContentBody((ScreenCheckOpenAnswer)state[0],(JoinPoint) state[1]);
    }
}
