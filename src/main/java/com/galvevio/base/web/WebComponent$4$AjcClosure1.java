/*
 * Closure that the around advice proceeds into for the refresh-button click; it casts the
 * listener, clicked view and join point from its state and calls reloadOnClick.
 */
package com.galvevio.base.web;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebComponent$4$AjcClosure1 extends AroundClosure {
  public WebComponent$4$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    WebComponent$4.reloadOnClick((WebComponent$4)state[0], (View) state[1], (JoinPoint) state[2]); return null;
  }
}
