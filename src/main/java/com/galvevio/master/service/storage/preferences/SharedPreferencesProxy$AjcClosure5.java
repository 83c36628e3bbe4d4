package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for putLong. state holds this, key, boxed value and the join point; returns null because
 * applyPutLong returns nothing.
 */
public class SharedPreferencesProxy$AjcClosure5 extends AroundClosure {
    public SharedPreferencesProxy$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedPreferencesProxy.applyPutLong((SharedPreferencesProxy)state[0], (String)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
