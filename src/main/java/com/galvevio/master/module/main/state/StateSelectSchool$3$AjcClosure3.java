/*
 * Around closure that runs StateSelectSchool$3.onErrorBody once the SafeAspectJ advice proceeds,
 * passing on the error the subscriber received.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectSchool$3$AjcClosure3 extends AroundClosure {
    public StateSelectSchool$3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots follow the args array {this, th, point} from StateSelectSchool$3.onError, so
        // changing the order on either side breaks these casts.
        StateSelectSchool$3 state = (StateSelectSchool$3) this.state[0];
        Throwable e = (Throwable) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        StateSelectSchool$3.onErrorBody(state, e, joinPoint);
        return null;
    }
}
