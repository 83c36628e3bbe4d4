/*
 * Around-advice closure that takes the report view and the join point from its state array and
 * runs onReturnTopBody, returning null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSimpleReportView$OnReturnTopClosure extends AroundClosure {
  public ClassSimpleReportView$OnReturnTopClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) {
    Object[] state = this.state;
    ClassSimpleReportView.onReturnTopBody(((ClassSimpleReportView)state[0]), (JoinPoint)state[1]);
    return null;
    }
}
