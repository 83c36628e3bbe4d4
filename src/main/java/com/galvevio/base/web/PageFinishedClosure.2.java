package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onPageFinishedBody with state {view, url, joinPoint}. The args parameter is not read.
 */
public class PageFinishedClosure extends AroundClosure {

  public PageFinishedClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    SszXWebView.onPageFinishedBody((SszXWebView) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
