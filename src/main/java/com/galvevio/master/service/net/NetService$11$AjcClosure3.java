/*
 * Packages the NetService$11 subscriber, the error and the join point so the around advice can
 * proceed into its error handling.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body of NetService$11.onError for the around advice
public class NetService$11$AjcClosure3 extends AroundClosure
{
    public NetService$11$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // State order is subscriber, then throwable, then join point, exactly as onError builds
        // the array.
        NetService$11.notifyError((NetService$11) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
