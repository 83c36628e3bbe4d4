/*
 * Lets an AspectJ around-advice run the onError handling of StateArrangeHolidayPaper$1 later
 * through this closure.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateArrangeHolidayPaper$1$AjcClosure3 extends AroundClosure {
    public StateArrangeHolidayPaper$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks the observer, the Throwable and the join point from the constructor's array,
        // ignoring args.
        Object[] state = this.state;
        StateArrangeHolidayPaper$1.onErrorAdvice((StateArrangeHolidayPaper$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
