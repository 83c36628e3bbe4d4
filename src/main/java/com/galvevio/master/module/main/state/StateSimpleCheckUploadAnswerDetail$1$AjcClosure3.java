/*
 * Closure that the SafeAspectJ advice runs to execute the subscriber's error body with the
 * captured throwable.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleCheckUploadAnswerDetail$1$AjcClosure3 extends AroundClosure {
    public StateSimpleCheckUploadAnswerDetail$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The state order {subscriber, throwable, joinPoint} must match the array built in
        // onError, or these casts fail.
        StateSimpleCheckUploadAnswerDetail$1.onErrorBody((StateSimpleCheckUploadAnswerDetail$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
