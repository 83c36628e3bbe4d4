/*
 * Lets SafeAspectJ's around advice run TestBookDetectFailedScreen.createMainActionBarView. The
 * screen must be at state index 0 and its join point at index 1, and the action bar is returned.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMainActionBarClosure extends AroundClosure {
    public CreateMainActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TestBookDetectFailedScreen.createMainActionBarView((TestBookDetectFailedScreen) state[0], (JoinPoint) state[1]);
    }
}
