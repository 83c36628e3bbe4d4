/*
 * Lets SafeAspectJ around advice run the main view's component setup body; run declares Throwable
 * because that body does.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainScreenContentView$AjcClosure1 extends AroundClosure {
    public MainScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 0 is the view being built and slot 1 the join point.
        MainScreenContentView.initComponentBody((MainScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
