/*
 * Around-advice closure that reads the refresh listener and the join point from its state array
 * and runs onRefreshBody, returning null because refresh is void.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSimpleReportView$2$OnRefreshClosure extends AroundClosure {
  public ClassSimpleReportView$2$OnRefreshClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) {
    Object[] state = this.state;
    ClassSimpleReportView$2.onRefreshBody(((ClassSimpleReportView$2)state[0]), (JoinPoint)state[1]);
    return null;
    }
}
