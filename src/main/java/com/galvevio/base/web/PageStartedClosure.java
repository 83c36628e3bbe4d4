/*
 * Executes page-started handling when the around advice proceeds, using state packed as view, url,
 * favicon and join point.
 */
package com.galvevio.base.web;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PageStartedClosure extends AroundClosure {
    public PageStartedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A non-SszXWebView view is cast to SszWebView below, so any other type in slot 0 raises
        // ClassCastException.
        if (state[0] instanceof SszXWebView) {
            SszXWebView.onPageStartedBody((SszXWebView) state[0], (String) state[1], (Bitmap) state[2], (JoinPoint) state[3]);
            return null;
        }
        SszWebView.handlePageStarted((SszWebView)state[0],(String)state[1],(Bitmap)state[2],(JoinPoint)state[3]);
        return null;
    }
}
