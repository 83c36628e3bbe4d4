/*
 * Holds the page-finished state packed by the caller as view, url and join point, and runs the
 * matching body when the around advice proceeds. It picks SszXWebView's body when the view is one,
 * otherwise it uses SszWebView.handlePageFinished.
 */
package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PageFinishedClosure extends AroundClosure {
    public PageFinishedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof SszXWebView) {
            SszXWebView.onPageFinishedBody((SszXWebView) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
        SszWebView.handlePageFinished((SszWebView)state[0],(String)state[1],(JoinPoint)state[2]);
        return null;
    }
}
