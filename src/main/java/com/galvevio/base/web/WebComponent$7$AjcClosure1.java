/*
 * Closure for onPageFinished of WebComponent$7; it unpacks listener, URL and join point and calls
 * handlePageFinished.
 */
package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebComponent$7$AjcClosure1 extends AroundClosure {
  public WebComponent$7$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    WebComponent$7.handlePageFinished((WebComponent$7)state[0], (String) state[1], (JoinPoint) state[2]); return null;
  }
}
