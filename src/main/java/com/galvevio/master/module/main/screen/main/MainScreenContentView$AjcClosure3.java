/*
 * Holds the main view's after-pop body until SafeAspectJ around advice proceeds, passing on any
 * Throwable it throws.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainScreenContentView$AjcClosure3 extends AroundClosure {
    public MainScreenContentView$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 0 is the view and slot 1 the join point.
        MainScreenContentView.onAfterPopBody((MainScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
