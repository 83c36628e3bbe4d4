/*
 * Lets SafeAspectJ around advice run the pager listener's scroll-state body with the arguments
 * captured at construction.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainScreenContentView$1$AjcClosure5 extends AroundClosure { 
    public MainScreenContentView$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the boxed scroll state, which is unboxed to an int before the call.
        MainScreenContentView$1.onPageScrollStateChangedBody((MainScreenContentView$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
