package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs onReceivedErrorBody. errorCode is stored boxed in state[1] and unboxed here. args is not
 * read.
 */
public class ReceivedErrorClosure extends AroundClosure {

  public ReceivedErrorClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    SszXWebView.onReceivedErrorBody((SszXWebView) state[0], Conversions.intValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]);
    return null;
  }
}
