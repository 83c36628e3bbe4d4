/*
 * Runs the original body of StateCheckUploadAnswerDetail$1.onError when SafeAspectJ's around
 * advice proceeds. run reads the subscriber, the error and the join point from the packed state
 * and calls handleError, which may throw.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCheckUploadAnswerDetail$1$AjcClosure3 extends AroundClosure {
    public StateCheckUploadAnswerDetail$1$AjcClosure3(Object[] args) {
        super(args);
        
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The state order {subscriber, throwable, join point} must match the args array in
        // onError.
        StateCheckUploadAnswerDetail$1 paramThis = (StateCheckUploadAnswerDetail$1) state[0];
        StateCheckUploadAnswerDetail$1.handleError(paramThis, (Throwable) state[1], (JoinPoint) state[2]);
        
        return null;
    }
}
