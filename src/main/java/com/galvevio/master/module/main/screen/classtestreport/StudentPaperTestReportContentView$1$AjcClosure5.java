/*
 * Stores the listener, the QuestionResultBean and the join point, and run passes them by position
 * to doQuestionClick. run declares Throwable because that body does, and it returns null because
 * the body has no result.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPaperTestReportContentView$1$AjcClosure5 extends AroundClosure {
public StudentPaperTestReportContentView$1$AjcClosure5(Object[] args) { super(args); }
public java.lang.Object run(Object[] args) throws Throwable {
            Object[] state = getState();
            StudentPaperTestReportContentView$1.doQuestionClick((StudentPaperTestReportContentView$1) state[0],(GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) state[1], (JoinPoint) state[2]);
            return null;
          }
}
