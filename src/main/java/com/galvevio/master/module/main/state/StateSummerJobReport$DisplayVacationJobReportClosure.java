/*
 * Around-advice closure that unpacks the state, the paper id and the join point from its stored
 * array and runs updateVacationJobReportDisplayBody, returning null because that body returns
 * nothing.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSummerJobReport$DisplayVacationJobReportClosure extends AroundClosure {
    public StateSummerJobReport$DisplayVacationJobReportClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateSummerJobReport.updateVacationJobReportDisplayBody((StateSummerJobReport) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
