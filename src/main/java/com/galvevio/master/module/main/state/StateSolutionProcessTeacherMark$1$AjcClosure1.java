/*
 * Holds the $1 subscriber and join point that onCompleted packs as {this, point}, and calls
 * handleCompleted with them when the around advice proceeds; the slot order must match.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessTeacherMark$1$AjcClosure1 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark$1.handleCompleted((StateSolutionProcessTeacherMark$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
