/*
 * AroundClosure that runs BottomView.initComponentBody with the bar and join point stored at
 * construction, in that order, ignoring run's own args and returning null.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomViewBuildClosure extends AroundClosure {
  public BottomViewBuildClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    CommonMatchStudentView.BottomView.initComponentBody(
        (CommonMatchStudentView.BottomView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
