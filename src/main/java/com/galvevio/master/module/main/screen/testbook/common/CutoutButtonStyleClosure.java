/*
 * AroundClosure that applies CutoutButton.initComponentBody to the button and join point stored at
 * construction, in that order, ignoring run's own args and returning null.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CutoutButtonStyleClosure extends AroundClosure {
  public CutoutButtonStyleClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonMatchStudentView.BottomView.CutoutButton.initComponentBody(
        (CommonMatchStudentView.BottomView.CutoutButton) state[0], (JoinPoint) state[1]);
    return null;
  }
}
