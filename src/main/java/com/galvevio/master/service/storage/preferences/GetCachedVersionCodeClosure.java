/*
 * Carries {preferences, join point} from getCachedVersionCode. Run calls readVersionCode and boxes
 * the int, which is -1 when absent, because the advice passes results as Objects.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetCachedVersionCodeClosure extends AroundClosure {
    public GetCachedVersionCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) {
        Object[] state = this.state;
        return Conversions.intObject(UserSharedPreferences.readVersionCode((UserSharedPreferences)state[0], (JoinPoint)state[1]));
    }
}
