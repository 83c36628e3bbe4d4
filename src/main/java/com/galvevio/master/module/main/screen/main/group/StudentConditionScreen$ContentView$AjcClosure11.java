/*
 * Around closure for onStudentItemClick: state holds the view, the clicked item and the join point
 * in that order, and run hands all three to dispatchStudentItemClick.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentConditionScreen$ContentView$AjcClosure11 extends AroundClosure {

    public StudentConditionScreen$ContentView$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentConditionScreen.ContentView.dispatchStudentItemClick((StudentConditionScreen.ContentView) state[0], state[1], (JoinPoint) state[2]);

        return null;
    }
}
