/*
 * Closure for onShowErrorPage of WebComponent$6; it unpacks listener, URL and join point and calls
 * notifyPageFinished.
 */
package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebComponent$6$AjcClosure5 extends AroundClosure {
  public WebComponent$6$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    WebComponent$6.notifyPageFinished((WebComponent$6)state[0], (String) state[1], (JoinPoint) state[2]); return null;
  }
}
