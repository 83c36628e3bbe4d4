/*
 * Closure that SafeAspectJ's around advice runs for ScreenSplash.createContent. It returns the
 * content view built by buildContentView from the screen and join point in its state.
 */
package com.galvevio.master.module.main.screen.launch;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashContentClosure extends AroundClosure {
    public SplashContentClosure(Object [] args){
        super(args);
    }
    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        {
            return ScreenSplash.buildContentView((ScreenSplash) state[0], (JoinPoint) state[1]);
        }
    }
}
