/*
 * Lets the around advice run the content view's component setup: run takes the view from state
 * slot 0 and the join point from slot 1, calls initComponentBody and returns null.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenCheckOpenAnswer$ContentView$InitComponentClosure extends AroundClosure{
    public ScreenCheckOpenAnswer$ContentView$InitComponentClosure(Object[] state){
        super(state);
    }
    public Object run(Object[] args){
        Object[] state = this.state;
       ScreenCheckOpenAnswer.ContentView.initComponentBody((ScreenCheckOpenAnswer.ContentView)state[0],(JoinPoint) state[1]);
       return null;
    }
}
