/*
 * Wraps the body of the subscriber's onCompleted so SafeAspectJ around advice can run it; the
 * state array holds the subscriber first and its join point second.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookDetectFailed$1$AjcClosure1 extends AroundClosure {

    public StateTestBookDetectFailed$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        StateTestBookDetectFailed$1.onCompletedBody((com.galvevio.master.module.main.state.StateTestBookDetectFailed$1) state[0],(JoinPoint) state[1]);
        return null;
    }
}
