package com.galvevio.base.web;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs onTouchEventBody with state {view, ev, joinPoint}. The boolean result is boxed because
 * closures return Object.
 */
public class TouchEventClosure extends AroundClosure {

  public TouchEventClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    return Conversions.booleanObject(SszXWebView.onTouchEventBody((SszXWebView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
  }
}
