/*
 * AroundClosure that runs ScanRecordItemView.initComponentBody with the row and join point stored
 * at construction, in that order, ignoring run's own args and returning null.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanRecordItemViewBuildClosure extends AroundClosure {
  public ScanRecordItemViewBuildClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonMatchStudentView.ScanRecordItemView.initComponentBody(
        (CommonMatchStudentView.ScanRecordItemView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
