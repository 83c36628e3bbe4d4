/*
 * AroundClosure that calls CommonMatchStudentView.initComponentBody with the view and join point
 * stored at construction, read by position from its state, and always returns null.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonMatchStudentViewBuildClosure extends AroundClosure {
  public CommonMatchStudentViewBuildClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    CommonMatchStudentView.initComponentBody(
        (CommonMatchStudentView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
