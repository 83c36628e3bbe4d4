/*
 * Lets SafeAspectJ's around advice run TestBookDetectFailedScreen.createContentView. The screen
 * must be at state index 0 and its join point at index 1, and the built view is returned.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentClosure extends AroundClosure {
    public CreateContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return TestBookDetectFailedScreen.createContentView((TestBookDetectFailedScreen) state[0], (JoinPoint) state[1]);
    }
}
