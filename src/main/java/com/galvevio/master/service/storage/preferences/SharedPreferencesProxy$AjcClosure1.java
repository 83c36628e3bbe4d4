package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for contains. state holds this, key and the join point in the order contains builds
 * them; the boolean result is boxed.
 */
public class SharedPreferencesProxy$AjcClosure1 extends AroundClosure {
    public SharedPreferencesProxy$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SharedPreferencesProxy.containsKeyInternal((SharedPreferencesProxy)state[0], (String)state[1], (JoinPoint)state[2]));
    }
}
