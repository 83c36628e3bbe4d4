/*
 * Closure whose run ignores its argument and passes the subscriber and join point saved at
 * construction, by position, to StateSolutionProcessMark$8.showLoadingOnStart.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$8$AjcClosure1 extends AroundClosure {
    public StateSolutionProcessMark$8$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessMark$8.showLoadingOnStart((StateSolutionProcessMark$8) state[0], (JoinPoint) state[1]);
        return null;
    }
}
