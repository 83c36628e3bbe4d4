/*
 * Holds the state array {preferences, key, join point} built by UserSharedPreferences.contains.
 * When run, it calls containsKey with those three and boxes the boolean result for the around
 * advice.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContainsClosure extends AroundClosure {
    public ContainsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) throws Throwable {
        Object[] state = this.state;
        return Conversions.booleanObject(UserSharedPreferences.containsKey((UserSharedPreferences)state[0], (String)state[1],
                (JoinPoint)state[2]));
    }
}
