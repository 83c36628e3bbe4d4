/*
 * Closure for onReceivedError of WebComponent$5; the error code travels boxed in the state array
 * and Conversions.intValue unboxes it before handleReceivedError is called.
 */
package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebComponent$5$AjcClosure3 extends AroundClosure {
  public WebComponent$5$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    WebComponent$5.handleReceivedError((WebComponent$5)state[0], Conversions.intValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]); return null;
  }
}
