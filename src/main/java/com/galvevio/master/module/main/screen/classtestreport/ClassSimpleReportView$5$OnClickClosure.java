/*
 * Around-advice closure that unpacks the listener, the view and the join point from its state
 * array and runs ClassSimpleReportView$5.onClickBody on them.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassSimpleReportView$5$OnClickClosure extends AroundClosure {
  public ClassSimpleReportView$5$OnClickClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) {
    Object[] state = this.state;
    ClassSimpleReportView$5.onClickBody(((ClassSimpleReportView$5)state[0]), ((View)state[1]), (JoinPoint)state[2]);
    return null;
    }
}
