/*
 * Around closure for onMainActionButtonClick: run reads the listener, the boxed button id (unboxed
 * with Conversions.intValue), the clicked view and the JoinPoint from state indexes 0 to 3. It
 * then calls actionButtonAdvice and returns null.
 */
package com.galvevio.master.module.main.screen.main.resource;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemResourceActionListener$ActionButtonClosure extends AroundClosure {

  public MultiPagerItemResourceActionListener$ActionButtonClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MultiPagerItemResourceActionListener.actionButtonAdvice((MultiPagerItemResourceActionListener) state[0],Conversions.intValue(state[1]),(View) state[2],(JoinPoint) state[3]);
    return null;
  }
}
