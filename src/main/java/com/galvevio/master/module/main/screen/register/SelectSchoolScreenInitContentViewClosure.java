/*
 * Returns the result of SelectSchoolScreen.initContentView for the screen at state[0] and join
 * point at state[1], letting any throwable from it propagate, as run declares throws Throwable.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreenInitContentViewClosure extends AroundClosure {
    public SelectSchoolScreenInitContentViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return SelectSchoolScreen.initContentView((SelectSchoolScreen) state[0], (JoinPoint) state[1]);
    }
}
