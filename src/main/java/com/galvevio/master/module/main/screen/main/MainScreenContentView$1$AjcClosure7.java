/*
 * Lets SafeAspectJ around advice run the bottom-tap body, the only pager-listener body that does
 * any work.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainScreenContentView$1$AjcClosure7 extends AroundClosure { 
    public MainScreenContentView$1$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the tapped tab position that onBottomTapped packed.
        MainScreenContentView$1.onBottomTappedBody((MainScreenContentView$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
