/*
 * Around closure for onReturnTop: run calls returnTopContent with the captured screen and join
 * point, then returns null because the advised method is void.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionScreen$AjcClosure5 extends AroundClosure {

    public StudentConditionScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentConditionScreen.returnTopContent((StudentConditionScreen) state[0], (JoinPoint) state[1]);

        return null;
    }
}
