/*
 * Carries {preferences, join point} from deleteSchoolsJson. Run ignores its argument, calls
 * removeSchoolsJson on the captured instance and returns null because the routed method is void.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteSchoolsJsonClosure extends AroundClosure {
    public DeleteSchoolsJsonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) {
        Object[] state = this.state;
        UserSharedPreferences.removeSchoolsJson((UserSharedPreferences)state[0], (JoinPoint)state[1]);
        return null;
    }
}
