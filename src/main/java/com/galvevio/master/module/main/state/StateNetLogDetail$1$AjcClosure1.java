/*
 * Wraps the run call of StateNetLogDetail$1 so SafeAspectJ's around advice can execute it; run
 * unpacks the saved state and calls the static runBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateNetLogDetail$1$AjcClosure1 extends AroundClosure { 

    public StateNetLogDetail$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateNetLogDetail$1 runnable = (StateNetLogDetail$1) state[0];
        // state[0] is the task and state[1] the join point. Throwables from runBody propagate out
        // of run.
        StateNetLogDetail$1.runBody(runnable, (JoinPoint) state[1]);
        return null;
    }

}
