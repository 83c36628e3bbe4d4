/*
 * Closure that SafeAspectJ's around advice runs for ContentView's initComponent. It reads the view
 * and join point back from its state and calls inflateViews.
 */
package com.galvevio.master.module.main.screen.launch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentViewInflateClosure extends AroundClosure {
    public ContentViewInflateClosure(Object [] args){
        super(args);
    }
    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenSplash.ContentView.inflateViews((ScreenSplash.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
