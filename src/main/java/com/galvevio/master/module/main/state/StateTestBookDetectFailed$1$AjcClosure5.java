/*
 * Carries the subscriber, the parse result and the join point for onNext, letting SafeAspectJ
 * around advice run the body that forwards the result to the owning state; run always returns
 * null.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookDetectFailed$1$AjcClosure5 extends AroundClosure {

    public StateTestBookDetectFailed$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        StateTestBookDetectFailed$1.onNextBody((com.galvevio.master.module.main.state.StateTestBookDetectFailed$1) state[0],(TestBookParseResult) state[1],(JoinPoint) state[2]);
        return null;
    }
}
