/*
 * Adapts the small-teacher button's click body to the around-advice protocol: run takes the
 * listener, the clicked view and the join point from state slots 0, 1 and 2, calls onClickBody and
 * returns null.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenCheckOpenAnswer$ContentView$2$OnClickClosure extends AroundClosure{
    public ScreenCheckOpenAnswer$ContentView$2$OnClickClosure(Object[] state){
        super(state);
    }
    public Object run(Object[] args){
        Object[] state = this.state;
       ScreenCheckOpenAnswer$ContentView$2.onClickBody((ScreenCheckOpenAnswer$ContentView$2)state[0],(View)state[1],(JoinPoint) state[2]);
       return null;
    }
}
