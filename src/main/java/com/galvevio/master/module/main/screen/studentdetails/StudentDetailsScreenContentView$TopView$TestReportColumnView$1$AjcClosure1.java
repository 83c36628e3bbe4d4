/*
 * Carries a date-selection call into SafeAspectJ's around advice. run ignores its own argument and
 * replays forwardDateUpdate from the captured state, which holds the listener at index 0, the
 * selected DatesBean at index 1 and the JoinPoint at index 2. It returns null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$TestReportColumnView$1$AjcClosure1 extends AroundClosure {
    public StudentDetailsScreenContentView$TopView$TestReportColumnView$1$AjcClosure1(Object[] rc) {
        super(rc);
    }

    @Override
    public Object run(Object[] st) {
        Object[] state = this.state;
        StudentDetailsScreenContentView$TopView$TestReportColumnView$1.forwardDateUpdate((StudentDetailsScreenContentView$TopView$TestReportColumnView$1) state[0], (GetPapersSummaryResultBean.DataBean.DatesBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
