/*
 * Carries {preferences, phone, join point} from saveUserPhone. Run casts each slot in that order,
 * calls putUserPhone, and returns null for the void method.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PutUserPhoneClosure extends AroundClosure {
    public PutUserPhoneClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) {
        Object[] state = this.state;
        UserSharedPreferences.putUserPhone((UserSharedPreferences)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
