/*
 * Closure that SafeAspectJ runs for the splash image click. It reads the listener, the clicked
 * view and the join point from state, then calls dispatchClick.
 */
package com.galvevio.master.module.main.screen.launch;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashImageClickClosure extends AroundClosure {
    public SplashImageClickClosure(Object [] args){
        super(args);
    }
    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        SplashImageClickListener.dispatchClick((SplashImageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
