/*
 * Closure for WebComponent's retry; it unpacks component, requested URL and join point and calls
 * retryLoad.
 */
package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebComponent$AjcClosure3 extends AroundClosure {
  public WebComponent$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    WebComponent.retryLoad((WebComponent)state[0], (String) state[1], (JoinPoint) state[2]); return null;
  }
}
