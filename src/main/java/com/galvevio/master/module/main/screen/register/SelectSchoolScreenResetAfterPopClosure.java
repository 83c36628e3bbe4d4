/*
 * Calls SelectSchoolScreen.resetAfterPop with the screen from state[0] and the join point from
 * state[1] when the advice proceeds, then returns null to the caller.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreenResetAfterPopClosure extends AroundClosure {
    public SelectSchoolScreenResetAfterPopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen.resetAfterPop((SelectSchoolScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
