/*
 * Packages a page-scroll callback's arguments so SafeAspectJ around advice can run the pager
 * listener's scroll body when it proceeds.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainScreenContentView$1$AjcClosure1 extends AroundClosure { 
    public MainScreenContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored: state holds the listener, position, offset, pixel offset
        // and join point, in the order onPageScrolled packed them.
        MainScreenContentView$1.onPageScrolledBody((MainScreenContentView$1) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
