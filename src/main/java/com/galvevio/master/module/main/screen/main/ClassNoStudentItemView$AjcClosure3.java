/*
 * Around-closure that, when the advice proceeds, takes the view and join point from its state and
 * returns the view's label lookup result to the caller.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassNoStudentItemView$AjcClosure3 extends AroundClosure {
    public ClassNoStudentItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ClassNoStudentItemView.getCommonLabelBody((ClassNoStudentItemView) state[0], (JoinPoint) state[1]);
    }
}
