/*
 * AroundClosure that runs CommonTitleView.initComponentBody with the title view and join point
 * stored at construction, in that order, and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleViewBuildClosure extends AroundClosure {
  public CommonTitleViewBuildClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonMatchStudentView.CommonTitleView.initComponentBody(
        (CommonMatchStudentView.CommonTitleView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
