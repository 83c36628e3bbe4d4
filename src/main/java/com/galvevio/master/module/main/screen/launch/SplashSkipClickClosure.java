/*
 * Closure that SafeAspectJ runs for the skip circle's click. It reads the listener, the clicked
 * view and the join point from state, then calls dispatchSkipClick.
 */
package com.galvevio.master.module.main.screen.launch;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashSkipClickClosure extends AroundClosure {
    public SplashSkipClickClosure(Object [] args){
        super(args);
    }
    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        SplashSkipClickListener.dispatchSkipClick((SplashSkipClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
