/*
 * Lets SafeAspectJ around advice run the pager listener's page-selected body with the arguments
 * captured at construction.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainScreenContentView$1$AjcClosure3 extends AroundClosure { 
    public MainScreenContentView$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots follow the array built in onPageSelected: listener, boxed position, join
        // point.
        MainScreenContentView$1.onPageSelectedBody((MainScreenContentView$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
