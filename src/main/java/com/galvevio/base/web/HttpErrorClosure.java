/*
 * Runs the real HTTP-error handling when the around advice proceeds. The caller packs state as
 * view, request, error response and join point, and run ignores its args parameter. It dispatches
 * on the view's concrete type: an SszXWebView goes to its own body, anything else is cast to
 * SszWebView and sent to handleHttpError.
 */
package com.galvevio.base.web;

import com.sybelio.webkit.hydra.IWebResourceRequest;
import com.sybelio.webkit.hydra.IWebResourceResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HttpErrorClosure extends AroundClosure {
    public HttpErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof SszXWebView) {
            SszXWebView.onReceivedHttpErrorBody((SszXWebView) state[0], (IWebResourceRequest) state[1], (IWebResourceResponse) state[2], (JoinPoint) state[3]);
            return null;
        }
        SszWebView.handleHttpError((SszWebView)state[0],(IWebResourceRequest) state[1],(IWebResourceResponse)state[2],(JoinPoint)state[3]);
        return null;
    }
}
