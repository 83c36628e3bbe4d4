/*
 * Around-advice closure that unpacks the report view, the question list and the join point, runs
 * splitSubQuestionBody, and returns the flattened list as an Object for the advice to pass back.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSimpleReportView$SplitSubQuestionClosure extends AroundClosure {
  public ClassSimpleReportView$SplitSubQuestionClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) throws java.lang.Throwable {
    Object[] state = this.state;
    return ClassSimpleReportView.splitSubQuestionBody(((ClassSimpleReportView)state[0]), ((List)state[1]), (JoinPoint)state[2]);
    }
}
