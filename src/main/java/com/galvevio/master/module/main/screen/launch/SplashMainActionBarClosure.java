/*
 * Closure that SafeAspectJ's around advice runs for ScreenSplash.createMainActionBar. It returns
 * what buildMainActionBar yields from the screen and join point in state.
 */
package com.galvevio.master.module.main.screen.launch;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashMainActionBarClosure extends AroundClosure {
    public SplashMainActionBarClosure(Object [] args){
        super(args);
    }
    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        {
            return ScreenSplash.buildMainActionBar((ScreenSplash) state[0], (JoinPoint) state[1]);
        }
    }
}
