/*
 * Around closure for onCreateGroupClick: run passes the captured view and join point to
 * dispatchCreateGroup, which sends message 5706, and returns null for the void method.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionScreen$ContentView$AjcClosure15 extends AroundClosure {

    public StudentConditionScreen$ContentView$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentConditionScreen.ContentView.dispatchCreateGroup((StudentConditionScreen.ContentView) state[0], (JoinPoint) state[1]);

        return null;
    }
}
