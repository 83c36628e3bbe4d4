/*
 * Around-advice closure that takes the grid view and the join point from its state array and runs
 * MyQuestionGridView.initComponentBody. That body is empty, so the call only passes through the
 * advice.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSimpleReportView$MyQuestionGridView$InitComponentClosure extends AroundClosure {
  public ClassSimpleReportView$MyQuestionGridView$InitComponentClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) {
    Object[] state = this.state;
    ClassSimpleReportView.MyQuestionGridView.initComponentBody(((ClassSimpleReportView.MyQuestionGridView)state[0]), (JoinPoint)state[1]);
    return null;
    }
}
