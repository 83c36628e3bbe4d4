/*
 * Around-advice closure that unpacks the listener, the view and the join point from its state
 * array and runs ClassSimpleReportView$4.onClickBody on them.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSimpleReportView$4$OnClickClosure extends AroundClosure {
  public ClassSimpleReportView$4$OnClickClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) {
    Object[] state = this.state;
    ClassSimpleReportView$4.onClickBody(((ClassSimpleReportView$4)state[0]), ((View)state[1]), (JoinPoint)state[2]);
    return null;
    }
}
