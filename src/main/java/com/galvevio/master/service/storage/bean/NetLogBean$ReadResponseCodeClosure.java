/*
 * Deferred read for getResponseCode. It boxes the int result because run has to return an Object.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetLogBean$ReadResponseCodeClosure extends AroundClosure {

    public NetLogBean$ReadResponseCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // getResponseCode unboxes this Integer again with Conversions.intValue.
        return Conversions.intObject(NetLogBean.readResponseCode((NetLogBean)state[0], (JoinPoint)state[1]));
    }
}
