/*
 * Calls $5.handleError when the around advice proceeds, reading the subscriber, throwable and join
 * point from slots 0, 1 and 2.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessTeacherMark$5$AjcClosure3 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$5$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark$5.handleError((StateSolutionProcessTeacherMark$5) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
