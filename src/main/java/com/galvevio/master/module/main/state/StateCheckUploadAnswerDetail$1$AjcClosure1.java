/*
 * Runs the original body of StateCheckUploadAnswerDetail$1.onCompleted when SafeAspectJ's around
 * advice proceeds. run reads the subscriber and the join point from the state array that
 * onCompleted packed, then calls the empty handleCompleted and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCheckUploadAnswerDetail$1$AjcClosure1 extends AroundClosure {
    public StateCheckUploadAnswerDetail$1$AjcClosure1(Object[] args) {
        super(args);
        
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order {subscriber, join point} must match the args array built in onCompleted,
        // or these casts fail.
        StateCheckUploadAnswerDetail$1 paramThis = (StateCheckUploadAnswerDetail$1) state[0];
        StateCheckUploadAnswerDetail$1.handleCompleted(paramThis, (JoinPoint) state[1]);
        
        return null;
    }
}
