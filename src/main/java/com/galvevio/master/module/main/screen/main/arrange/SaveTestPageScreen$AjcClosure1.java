/*
 * Closure for the SafeAspectJ around advice on createMainActionBar; run passes the stored screen
 * and join point to createMainActionBarBody and returns the built MainActionBar as an Object.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageScreen$AjcClosure1 extends AroundClosure {
    public SaveTestPageScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SaveTestPageScreen.createMainActionBarBody((SaveTestPageScreen) state[0], (JoinPoint) state[1]);
    }
}
