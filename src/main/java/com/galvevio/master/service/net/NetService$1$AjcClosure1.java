/*
 * Packages the provider and its join point so the around advice can proceed into the token fetch
 * and receive its result.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body of NetService$1.getFederationToken for the around advice
public class NetService$1$AjcClosure1 extends AroundClosure
{
    public NetService$1$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) throws Throwable {
        final Object[] state = this.state;
        // Slot 0 holds the provider and slot 1 the join point, in the order getFederationToken
        // builds them.
        return NetService$1.fetchFederationToken((NetService$1) state[0], (JoinPoint) state[1]);
    }
}
