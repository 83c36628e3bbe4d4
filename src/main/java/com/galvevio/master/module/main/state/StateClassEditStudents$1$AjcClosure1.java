/*
 * Runs the original body of StateClassEditStudents$1.onError when SafeAspectJ's around advice
 * proceeds. run reads the subscriber, the error and the join point from the packed state and calls
 * handleError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassEditStudents$1$AjcClosure1 extends AroundClosure {
    public StateClassEditStudents$1$AjcClosure1(Object[] args) {
        super(args);
        
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateClassEditStudents$1 paramThis = (StateClassEditStudents$1) state[0];
        // The state order {subscriber, throwable, join point} must match the args array built in
        // onError.
        StateClassEditStudents$1.handleError(paramThis, (Throwable) state[1], (JoinPoint) state[2]);
        
        return null;
    }
}
