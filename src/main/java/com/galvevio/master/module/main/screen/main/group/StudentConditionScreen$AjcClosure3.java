/*
 * Around closure for createContentContainer: run ignores its argument and returns the content view
 * that createContentView builds or reuses for the captured screen.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionScreen$AjcClosure3 extends AroundClosure {

    public StudentConditionScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentConditionScreen.createContentView((StudentConditionScreen) state[0], (JoinPoint) state[1]);
    }
}
