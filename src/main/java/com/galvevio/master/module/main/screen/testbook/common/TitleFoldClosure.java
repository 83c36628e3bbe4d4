/*
 * AroundClosure that runs TitleFoldListener.onClickBody with the listener, clicked view and join
 * point stored at construction, in that order, and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleFoldClosure extends AroundClosure {
  public TitleFoldClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TitleFoldListener.onClickBody((TitleFoldListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
