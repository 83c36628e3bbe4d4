/*
 * Closure for onReceivedError of WebComponent$7; it unboxes the error code with
 * Conversions.intValue and passes it with the strings to handleReceivedError.
 */
package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebComponent$7$AjcClosure3 extends AroundClosure {
  public WebComponent$7$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    WebComponent$7.handleReceivedError((WebComponent$7)state[0], Conversions.intValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]); return null;
  }
}
