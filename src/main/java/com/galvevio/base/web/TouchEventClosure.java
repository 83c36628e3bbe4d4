/*
 * Runs the touch handling when the around advice proceeds, using state packed as view, motion
 * event and join point. It returns the boolean result boxed so it can travel back through the
 * advice.
 */
package com.galvevio.base.web;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchEventClosure extends AroundClosure {
    public TouchEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof SszXWebView) {
            // Conversions.booleanObject boxes the handler's result, and the caller's
            // Conversions.booleanValue unboxes it again.
            return Conversions.booleanObject(SszXWebView.onTouchEventBody((SszXWebView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
        }
        return Conversions.booleanObject(SszWebView.handleTouchEvent((SszWebView)state[0],(MotionEvent)state[1],(JoinPoint)state[2]));
    }
}
