/*
 * Holds the subscriber, the error and the join point for onError, in that order, so SafeAspectJ
 * around advice can invoke the real body; run ignores its own args and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookDetectFailed$1$AjcClosure3 extends AroundClosure {

    public StateTestBookDetectFailed$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        StateTestBookDetectFailed$1.onErrorBody((com.galvevio.master.module.main.state.StateTestBookDetectFailed$1) state[0],(java.lang.Throwable) state[1],(JoinPoint) state[2]);
        return null;
    }
}
