/*
 * Lets the around advice run the pull-to-refresh body: run takes the content view from state slot
 * 0 and the join point from slot 1, calls requestAnswersBody and returns null.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenCheckOpenAnswer$ContentView$OnRefreshClosure extends AroundClosure{
    public ScreenCheckOpenAnswer$ContentView$OnRefreshClosure(Object[] state){
        super(state);
    }
    public Object run(Object[] args){
        Object[] state = this.state;
       ScreenCheckOpenAnswer.ContentView.requestAnswersBody((ScreenCheckOpenAnswer.ContentView)state[0],(JoinPoint) state[1]);
       return null;
    }
}
