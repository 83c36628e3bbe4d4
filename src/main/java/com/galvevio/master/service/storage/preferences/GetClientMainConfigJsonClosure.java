/*
 * Carries {preferences, join point} from getClientMainConfigJson. Run ignores its argument array
 * and returns readClientMainConfig's string, which is "" when unset, to the advice.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetClientMainConfigJsonClosure extends AroundClosure {
    public GetClientMainConfigJsonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) {
        Object[] state = this.state;
        return UserSharedPreferences.readClientMainConfig((UserSharedPreferences)state[0], (JoinPoint)state[1]);
    }
}
