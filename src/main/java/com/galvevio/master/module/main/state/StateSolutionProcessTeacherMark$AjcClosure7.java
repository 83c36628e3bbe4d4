/*
 * Runs uploadProcessSolutionMarkBody when the around advice proceeds; run declares Throwable
 * because that body sends add requests through aspect-wrapped calls that may throw anything.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessTeacherMark$AjcClosure7 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark.uploadProcessSolutionMarkBody((StateSolutionProcessTeacherMark) state[0], (JoinPoint) state[1]);
        return null;
    }
}
