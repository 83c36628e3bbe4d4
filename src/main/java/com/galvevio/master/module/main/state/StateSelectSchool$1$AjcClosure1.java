/*
 * Around closure that runs StateSelectSchool$1.onCompletedBody once the SafeAspectJ advice
 * proceeds, unpacking the subscriber and join point it was built with.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectSchool$1$AjcClosure1 extends AroundClosure {
    public StateSelectSchool$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // These slots must follow the order of the args array {this, point} built in
        // StateSelectSchool$1.onCompleted.
        StateSelectSchool$1 state = (StateSelectSchool$1) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        StateSelectSchool$1.onCompletedBody(state, joinPoint);
        return null;
    }
}
