/*
 * Lets an AspectJ around-advice run the onNext handling of StateArrangeHolidayPaper$1 later, with
 * the publish result, through this closure.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateArrangeHolidayPaper$1$AjcClosure5 extends AroundClosure {
    public StateArrangeHolidayPaper$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks the observer, the ResultBean and the join point from the constructor's array.
        // The method returns null because onNext is void.
        Object[] state = this.state;
        StateArrangeHolidayPaper$1.onNextAdvice((StateArrangeHolidayPaper$1) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
