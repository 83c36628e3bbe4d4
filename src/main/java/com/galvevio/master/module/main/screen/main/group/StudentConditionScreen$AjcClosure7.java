/*
 * Around closure for onAfterPop: run calls resetContentView with the captured screen and join
 * point, returning null because the advised method is void.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionScreen$AjcClosure7 extends AroundClosure {

    public StudentConditionScreen$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentConditionScreen.resetContentView((StudentConditionScreen) state[0], (JoinPoint) state[1]);

        return null;
    }
}
