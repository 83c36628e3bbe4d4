/*
 * Around closure for ContentView.initComponent: run passes the captured view and join point to
 * buildComponents, which creates the list, and returns null for the void method.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionScreen$ContentView$AjcClosure1 extends AroundClosure {

    public StudentConditionScreen$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentConditionScreen.ContentView.buildComponents((StudentConditionScreen.ContentView) state[0], (JoinPoint) state[1]);

        return null;
    }
}
