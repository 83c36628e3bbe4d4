package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for updateSummaryInfo. state[1] is cast to the total-count bean, so any other type
 * fails here with ClassCastException.
 */
public class ScreenStudentPaperRecords$ContentView$ApplySummaryCountsClosure extends AroundClosure {

    public ScreenStudentPaperRecords$ContentView$ApplySummaryCountsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenStudentPaperRecords.ContentView.updateSummaryInfo((ScreenStudentPaperRecords.ContentView) state[0], (GetStudentPaperRecordsResultBean.DataBean.TotalCountBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
