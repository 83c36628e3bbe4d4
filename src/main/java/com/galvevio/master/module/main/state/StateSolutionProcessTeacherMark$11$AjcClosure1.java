/*
 * Holds the $11 subscriber and join point from onCompleted and calls handleCompleted with them
 * when the around advice proceeds; slot order must match the packing.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessTeacherMark$11$AjcClosure1 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$11$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark$11.handleCompleted((StateSolutionProcessTeacherMark$11) state[0], (JoinPoint) state[1]);
        return null;
    }
}
