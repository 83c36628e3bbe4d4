/*
 * AroundClosure that runs BottomConfirmListener.onClickBody with the listener, clicked view and
 * join point stored at construction, in that order, and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomConfirmClosure extends AroundClosure {
  public BottomConfirmClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BottomConfirmListener.onClickBody(
        (BottomConfirmListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
