/*
 * Lets an AspectJ around-advice run the onCompleted handling of StateArrangeHolidayPaper$3 later
 * through this closure.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateArrangeHolidayPaper$3$AjcClosure1 extends AroundClosure {
    public StateArrangeHolidayPaper$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks only the observer and the join point from the constructor's array, since
        // onCompleted takes no argument.
        Object[] state = this.state;
        StateArrangeHolidayPaper$3.onCompletedAdvice((StateArrangeHolidayPaper$3) state[0], (JoinPoint) state[1]);
        return null;
    }
}
