/*
 * Closure for onError: run ignores its argument and passes the saved subscriber, throwable and
 * join point, at indices 0, 1 and 2, to onErrorBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$5$AjcClosure5 extends AroundClosure {
    public StateSolutionProcessMark$5$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessMark$5.onErrorBody((StateSolutionProcessMark$5) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
