package com.galvevio.base.web;

import com.sybelio.webkit.hydra.IWebResourceRequest;
import com.sybelio.webkit.hydra.IWebResourceResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onReceivedHttpErrorBody with state {view, request, errorResponse, joinPoint}. The args
 * parameter is not read.
 */
public class HttpErrorClosure extends AroundClosure {

  public HttpErrorClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    SszXWebView.onReceivedHttpErrorBody((SszXWebView) state[0], (IWebResourceRequest) state[1], (IWebResourceResponse) state[2], (JoinPoint) state[3]);
    return null;
  }
}
