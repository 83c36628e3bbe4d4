/*
 * When the around advice runs this closure, it unpacks the subscriber and its join point from
 * state, calls the empty completion handler and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAddSchool$1$AjcClosure1 extends AroundClosure {
    public StateAddSchool$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateAddSchool$1.handleAddCompleted((StateAddSchool$1) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
