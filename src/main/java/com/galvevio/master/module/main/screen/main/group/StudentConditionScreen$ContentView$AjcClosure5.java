/*
 * Around closure for onGroupItemClick: run passes the captured view and join point to
 * dispatchGroupItemClick, which sends message 5701, and returns null for the void method.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionScreen$ContentView$AjcClosure5 extends AroundClosure {

    public StudentConditionScreen$ContentView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentConditionScreen.ContentView.dispatchGroupItemClick((StudentConditionScreen.ContentView) state[0], (JoinPoint) state[1]);

        return null;
    }
}
