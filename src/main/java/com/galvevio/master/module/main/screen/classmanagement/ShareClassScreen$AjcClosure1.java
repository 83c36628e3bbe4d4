/*
 * When the around advice proceeds, run builds the screen's action bar through the static
 * buildMainActionBar, using the screen and join point from state slots 0 and 1, and returns it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClassScreen$AjcClosure1 extends AroundClosure {
    public ShareClassScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShareClassScreen.buildMainActionBar((ShareClassScreen) state[0], (JoinPoint) state[1]);
    }
}
