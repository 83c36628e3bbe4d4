/*
 * Closure for WebComponent's component setup; it unpacks the component and join point and calls
 * createViews.
 */
package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebComponent$AjcClosure1 extends AroundClosure {
  public WebComponent$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    WebComponent.createViews((WebComponent)state[0], (JoinPoint) state[1]); return null;
  }
}
