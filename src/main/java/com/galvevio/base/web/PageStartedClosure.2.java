package com.galvevio.base.web;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onPageStartedBody with state {view, url, favicon, joinPoint}. favicon may be null. args is
 * not read.
 */
public class PageStartedClosure extends AroundClosure {

  public PageStartedClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    SszXWebView.onPageStartedBody((SszXWebView) state[0], (String) state[1], (Bitmap) state[2], (JoinPoint) state[3]);
    return null;
  }
}
