/*
 * Runs uploadSolutionProcessMarkFinishedBody with the state and join point from slots 0 and 1 when
 * the around advice proceeds.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessTeacherMark$AjcClosure11 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark.uploadSolutionProcessMarkFinishedBody((StateSolutionProcessTeacherMark) state[0], (JoinPoint) state[1]);
        return null;
    }
}
