/*
 * When run by the around advice, this closure unpacks the subscriber, the throwable and the join
 * point from state in that order and calls the update error handler.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAddSchool$2$AjcClosure3 extends AroundClosure {
    public StateAddSchool$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateAddSchool$2.handleUpdateError((StateAddSchool$2) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
