/*
 * Runs the onNext body of StateClassSimpleReport$1 for an AspectJ around advice, casting state
 * slots 0 to 2 to the subscriber, the report result and the join point.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.arrange.GetAnonymousReport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSimpleReport$1$AjcClosure3 extends AroundClosure {
    public StateClassSimpleReport$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ((StateClassSimpleReport$1) state[0]).onNextBody((GetAnonymousReport) state[1], (JoinPoint) state[2]);
        // Null stands for the void result.
        return null;
    }
}
