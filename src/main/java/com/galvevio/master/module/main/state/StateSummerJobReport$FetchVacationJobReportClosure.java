/*
 * Around-advice closure that runs updateVacationJobReportBody with the state, paper id and join
 * point held in slots 0, 1 and 2, the order the wrapper builds them.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSummerJobReport$FetchVacationJobReportClosure extends AroundClosure {
    public StateSummerJobReport$FetchVacationJobReportClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSummerJobReport.updateVacationJobReportBody((StateSummerJobReport) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
