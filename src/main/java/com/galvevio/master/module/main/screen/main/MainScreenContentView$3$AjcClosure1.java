/*
 * Holds the guide popup's positioning body until SafeAspectJ around advice proceeds.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainScreenContentView$3$AjcClosure1 extends AroundClosure {
    public MainScreenContentView$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the posted runnable, which carries the outer view, the anchor and the popup.
        MainScreenContentView$3.runBody((MainScreenContentView$3) state[0], (JoinPoint) state[1]);
        return null;
    }
}
