/*
 * When run by the around advice, this closure unpacks the subscriber, the throwable and the join
 * point from state in that order, then calls the add-school error handler.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAddSchool$1$AjcClosure3 extends AroundClosure {
    public StateAddSchool$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateAddSchool$1.handleAddError((StateAddSchool$1) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
