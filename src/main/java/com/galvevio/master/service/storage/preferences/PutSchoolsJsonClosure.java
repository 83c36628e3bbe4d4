/*
 * Carries {preferences, schools JSON, join point} from setSchoolsJson. Run stores the JSON through
 * putSchoolsJson and returns null, since the routed method returns nothing.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PutSchoolsJsonClosure extends AroundClosure {
    public PutSchoolsJsonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) {
        Object[] state = this.state;
        UserSharedPreferences.putSchoolsJson((UserSharedPreferences)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
