/*
 * Closure for onNext: run ignores its argument and passes the saved subscriber, the question list
 * at index 1 cast to a raw List, and the join point to onNextBody.
 */
package com.galvevio.master.module.main.state;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$5$AjcClosure7 extends AroundClosure {
    public StateSolutionProcessMark$5$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessMark$5.onNextBody((StateSolutionProcessMark$5) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
