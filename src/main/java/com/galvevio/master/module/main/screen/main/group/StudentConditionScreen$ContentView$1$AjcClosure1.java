/*
 * Around closure for the refresh listener's onRefresh: run ignores its argument, calls
 * dispatchRefresh with the listener and join point held in state, and returns null.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionScreen$ContentView$1$AjcClosure1 extends AroundClosure {

    public StudentConditionScreen$ContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentConditionScreen$ContentView$1.dispatchRefresh((StudentConditionScreen$ContentView$1) state[0], (JoinPoint) state[1]);

        return null;
    }
}
