/*
 * Carries {preferences, config JSON, join point} from setClientMainConfigJson. Run passes them in
 * that order to putClientMainConfig and returns null, as the routed method is void.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientMainConfigJsonClosure extends AroundClosure {
    public SetClientMainConfigJsonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) {
        Object[] state = this.state;
        UserSharedPreferences.putClientMainConfig((UserSharedPreferences)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
