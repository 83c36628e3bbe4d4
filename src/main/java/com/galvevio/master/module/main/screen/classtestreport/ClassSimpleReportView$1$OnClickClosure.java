/*
 * Around-advice closure that unpacks the listener, the clicked view and the join point from its
 * state array, in that order, and runs ClassSimpleReportView$1.onClickBody on them.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSimpleReportView$1$OnClickClosure extends AroundClosure {
  public ClassSimpleReportView$1$OnClickClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) {
    Object[] state = this.state;
    ClassSimpleReportView$1.onClickBody(((ClassSimpleReportView$1)state[0]), ((View)state[1]), (JoinPoint)state[2]);
    return null;
    }
}
