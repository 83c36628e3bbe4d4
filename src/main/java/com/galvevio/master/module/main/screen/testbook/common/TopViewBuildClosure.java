/*
 * AroundClosure that runs TopView.initComponentBody with the header view and join point stored at
 * construction, in that order, and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopViewBuildClosure extends AroundClosure {
  public TopViewBuildClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    CommonMatchStudentView.TopView.initComponentBody(
        (CommonMatchStudentView.TopView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
