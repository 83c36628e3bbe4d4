package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for getLong. state holds this, key, boxed defValue and the join point; the long is
 * unboxed, passed on and reboxed.
 */
public class SharedPreferencesProxy$AjcClosure3 extends AroundClosure {
    public SharedPreferencesProxy$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.longObject(SharedPreferencesProxy.getLongInternal((SharedPreferencesProxy)state[0], (String)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]));
    }
}
