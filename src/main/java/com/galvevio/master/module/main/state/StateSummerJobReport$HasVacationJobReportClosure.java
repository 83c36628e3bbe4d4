/*
 * Around-advice closure that runs isHasVacationJobReportBody and boxes its boolean with
 * Conversions.booleanObject, since run must return an Object; the wrapper unboxes it again with
 * Conversions.booleanValue.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSummerJobReport$HasVacationJobReportClosure extends AroundClosure {
    public StateSummerJobReport$HasVacationJobReportClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.booleanObject(StateSummerJobReport.isHasVacationJobReportBody((StateSummerJobReport) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
