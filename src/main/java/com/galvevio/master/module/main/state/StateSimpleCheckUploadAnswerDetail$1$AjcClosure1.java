/*
 * Closure that the SafeAspectJ advice runs to execute the subscriber's empty completion body.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleCheckUploadAnswerDetail$1$AjcClosure1 extends AroundClosure {
    public StateSimpleCheckUploadAnswerDetail$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // Reads its inputs from the captured state {subscriber, joinPoint} built in onCompleted;
        // the run argument is unused.
        StateSimpleCheckUploadAnswerDetail$1.onCompletedBody((StateSimpleCheckUploadAnswerDetail$1) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
