/*
 * Around-advice closure whose run returns the GetPaperBean from getVacationJobReportBody, using
 * the state, paper id and join point in slots 0 to 2; the wrapper casts it back.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSummerJobReport$FindLocalPaperClosure extends AroundClosure {
    public StateSummerJobReport$FindLocalPaperClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return StateSummerJobReport.getVacationJobReportBody((StateSummerJobReport) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
