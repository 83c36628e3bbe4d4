/*
 * Holds the listener, the FillQuestion and the join point in its state array. run casts them back
 * in that order and calls doFillWaitingCorrectTip, using the stored state rather than its args
 * parameter, and returns null for the void body.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$1$AjcClosure3 extends AroundClosure {
public StudentPaperTestReportContentView$1$AjcClosure3(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) {
            Object[] state = getState();
            StudentPaperTestReportContentView$1.doFillWaitingCorrectTip((StudentPaperTestReportContentView$1) state[0],(GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.FillQuestion) state[1], (JoinPoint) state[2]);
            return null;
          }
}
