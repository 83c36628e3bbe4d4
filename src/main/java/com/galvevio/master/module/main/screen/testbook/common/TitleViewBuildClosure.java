/*
 * AroundClosure that runs TitleView.initComponentBody with the header and join point stored at
 * construction, in that order, ignoring run's own args and returning null.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleViewBuildClosure extends AroundClosure {
  public TitleViewBuildClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonMatchStudentView.ClassItemView.TitleView.initComponentBody(
        (CommonMatchStudentView.ClassItemView.TitleView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
