/*
 * Closure that SafeAspectJ's around advice runs for ScreenSplash.onAfterPop. It unpacks the screen
 * and join point from its state, calls resetAfterPop and returns null.
 */
package com.galvevio.master.module.main.screen.launch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashAfterPopClosure extends AroundClosure {
    public SplashAfterPopClosure(Object [] args){
        super(args);
    }
    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenSplash.resetAfterPop((ScreenSplash) state[0], (JoinPoint) state[1]);
        return null;
    }
}
