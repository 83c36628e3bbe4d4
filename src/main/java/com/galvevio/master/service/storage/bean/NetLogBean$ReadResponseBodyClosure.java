/*
 * Deferred read for getResponseBody. When run, it returns the body through readResponseBody.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBean$ReadResponseBodyClosure extends AroundClosure {

    public NetLogBean$ReadResponseBodyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes follow getResponseBody's packing: bean at 0, JoinPoint at 1. The run arguments
        // are ignored.
        return NetLogBean.readResponseBody(((NetLogBean)state[0]), ((JoinPoint)state[1]));
    }
}
