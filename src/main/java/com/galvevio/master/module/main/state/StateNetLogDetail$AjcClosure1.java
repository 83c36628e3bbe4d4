/*
 * Wraps formatJson so SafeAspectJ's around advice can run it; run unpacks the saved state and
 * returns the pretty-printed string from formatJsonBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateNetLogDetail$AjcClosure1 extends AroundClosure { 

    public StateNetLogDetail$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateNetLogDetail stateNetLogDetail = (StateNetLogDetail) state[0];
        // The order is state, json, join point, matching formatJson's args array. The returned
        // string becomes formatJson's result after the cast.
        return StateNetLogDetail.formatJsonBody(stateNetLogDetail, (String) state[1], (JoinPoint) state[2]);
    }

}
