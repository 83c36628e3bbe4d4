/*
 * Around closure that runs StateSelectSchool$2.onCompletedBody once the SafeAspectJ advice
 * proceeds, unpacking the subscriber and join point it was built with.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectSchool$2$AjcClosure1 extends AroundClosure {
    public StateSelectSchool$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // These slots must follow the order of the args array {this, point} built in
        // StateSelectSchool$2.onCompleted.
        StateSelectSchool$2 state = (StateSelectSchool$2) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        StateSelectSchool$2.onCompletedBody(state, joinPoint);
        return null;
    }
}
