/*
 * Carries {preferences, join point} from getSchoolsJson. Run returns readSchoolsJson's result,
 * which is "" when the key is absent, for the advice to pass back.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSchoolsJsonClosure extends AroundClosure {
    public GetSchoolsJsonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) {
        Object[] state = this.state;
        return UserSharedPreferences.readSchoolsJson((UserSharedPreferences)state[0], (JoinPoint)state[1]);
    }
}
