/*
 * Carries {preferences, join point} from getUserPhone. Run returns readUserPhone's result, which
 * is null when no phone is stored, for the advice to pass back.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetUserPhoneClosure extends AroundClosure {
    public GetUserPhoneClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) {
        Object[] state = this.state;
        return UserSharedPreferences.readUserPhone((UserSharedPreferences)state[0], (JoinPoint)state[1]);
    }
}
