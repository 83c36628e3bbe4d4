/*
 * Calls $1.handleError when the around advice proceeds, unpacking the subscriber, throwable and
 * join point from the three state slots in the order onError packs them.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessTeacherMark$1$AjcClosure3 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark$1.handleError((StateSolutionProcessTeacherMark$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
