/*
 * Around closure for createMainActionBar: run ignores its argument, takes the screen and join
 * point captured in state, and returns the action bar buildMainActionBar builds.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionScreen$AjcClosure1 extends AroundClosure {

    public StudentConditionScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentConditionScreen.buildMainActionBar((StudentConditionScreen) state[0], (JoinPoint) state[1]);
    }
}
