/*
 * Carries {preferences, boxed version code, join point} from saveCachedVersionCode. Run unboxes
 * slot 1 with Conversions.intValue before calling putVersionCode, so that slot must hold a boxed
 * int.
 */
package com.galvevio.master.service.storage.preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveCachedVersionCodeClosure extends AroundClosure {
    public SaveCachedVersionCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ignored) {
        Object[] state = this.state;
        UserSharedPreferences.putVersionCode((UserSharedPreferences)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
