/*
 * Executes received-error handling when the around advice proceeds, reading state packed as view,
 * boxed error code, description, failing url and join point, and dispatching on the view's
 * concrete type.
 */
package com.galvevio.base.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReceivedErrorClosure extends AroundClosure {
    public ReceivedErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof SszXWebView) {
            // The code sits in state as a boxed Integer, and Conversions.intValue turns it back
            // into the int the handlers take.
            SszXWebView.onReceivedErrorBody((SszXWebView) state[0], Conversions.intValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]);
            return null;
        }
        SszWebView.handleReceivedError((SszWebView)state[0],Conversions.intValue(state[1]),(String)state[2],(String)state[3],(JoinPoint)state[4]);
        return null;
    }
}
