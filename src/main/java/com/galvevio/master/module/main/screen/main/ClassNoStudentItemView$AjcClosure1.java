/*
 * Around-closure that, when the SafeAspectJ advice proceeds, takes the view and join point from
 * its state array and runs the view's component setup body, returning null.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassNoStudentItemView$AjcClosure1 extends AroundClosure {
    public ClassNoStudentItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassNoStudentItemView.initComponentBody((ClassNoStudentItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
