/*
 * Around-advice closure that takes the report view and the join point from its state array and
 * runs initComponentBody, which builds the view's content.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSimpleReportView$InitComponentClosure extends AroundClosure {
  public ClassSimpleReportView$InitComponentClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) {
    Object[] state = this.state;
    ClassSimpleReportView.initComponentBody(((ClassSimpleReportView)state[0]), (JoinPoint)state[1]);
    return null;
    }
}
