/*
 * Around-advice closure for convertDataAndCheck. It unpacks the view, the target list, the
 * question part, the boxed type and the join point, then runs the body and boxes its boolean with
 * Conversions.booleanObject so the advice can return it as an Object.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.service.net.bean.arrange.GetAnonymousReport;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassSimpleReportView$ConvertDataAndCheckClosure extends AroundClosure {
  public ClassSimpleReportView$ConvertDataAndCheckClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) throws java.lang.Throwable {
    Object[] state = this.state;
    return Conversions.booleanObject(ClassSimpleReportView.convertDataAndCheckBody(((ClassSimpleReportView)state[0]), ((List)state[1]), ((GetAnonymousReport.QuestionPart)state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]));
    }
}
