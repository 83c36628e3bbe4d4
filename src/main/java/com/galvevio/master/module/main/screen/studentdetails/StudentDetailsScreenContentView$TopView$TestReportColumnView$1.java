/*
 * Listens for a date chosen on the student details screen and passes it to the enclosing
 * TestReportColumnView's dateAdapter. onDateSelect does not update the adapter itself. It wraps
 * the call in a JoinPoint and a closure and hands them to SafeAspectJ's around advice, which
 * reaches forwardDateUpdate through the closure's run method. The static join point part is built
 * once when the class loads, and every instance shares it.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StudentDetailsScreenContentView$TopView$TestReportColumnView$1 implements StudentDetailsScreenContentView.DateSelectListener {
    private static JoinPoint.StaticPart dateSelectStaticPart;
    /**
     * This is the enclosing report view. forwardDateUpdate reads its dateAdapter, so the field
     * must be set before any date callback arrives.
     */
    final StudentDetailsScreenContentView.TopView.TestReportColumnView reportView;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StudentDetailsScreenContentView.java", StudentDetailsScreenContentView$TopView$TestReportColumnView$1.class);
        dateSelectStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDateSelect", "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreenContentView$TopView$TestReportColumnView$1", "com.galvevio.master.service.net.bean.GetPapersSummaryResultBean$DataBean$DatesBean", "datesBean", "", "void"), 623);
    }

    StudentDetailsScreenContentView$TopView$TestReportColumnView$1(StudentDetailsScreenContentView.TopView.TestReportColumnView testReportColumnView) {
        this.reportView = testReportColumnView;
    }

    @Override
    public void onDateSelect(GetPapersSummaryResultBean.DataBean.DatesBean datesBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dateSelectStaticPart, this, this, datesBean);
            // The order matters because the closure reads this array by index: the listener first,
            // then the DatesBean, then the JoinPoint.
            Object[] objArr = new Object[]{this, datesBean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StudentDetailsScreenContentView$TopView$TestReportColumnView$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement only ends the path for Java's
            // flow analysis. Any failure from the adapter update reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    static final void forwardDateUpdate(StudentDetailsScreenContentView$TopView$TestReportColumnView$1 listener, GetPapersSummaryResultBean.DataBean.DatesBean datesBean, JoinPoint joinPoint) {
        listener.reportView.dateAdapter.update(datesBean);
    }

    // Rethrows any throwable unchanged, without wrapping checked ones
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
