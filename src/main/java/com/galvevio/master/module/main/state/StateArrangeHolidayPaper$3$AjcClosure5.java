/*
 * Lets an AspectJ around-advice run the onNext handling of StateArrangeHolidayPaper$3 later, with
 * the arrangement info, through this closure.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ArrangeHolidayInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateArrangeHolidayPaper$3$AjcClosure5 extends AroundClosure {
    public StateArrangeHolidayPaper$3$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks the observer, the ArrangeHolidayInfo bean and the join point from the
        // constructor's array, ignoring args.
        Object[] state = this.state;
        StateArrangeHolidayPaper$3.onNextAdvice((StateArrangeHolidayPaper$3) state[0], (ArrangeHolidayInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
