/*
 * Closure given to the around advice for SettingInfoScreenContentView.updateVersionState; when the
 * advice proceeds, it takes the view, a flag and the join point from its captured state and calls
 * the static body.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the woven updateVersionState body.
public class SettingInfoScreenContentView$AjcClosure5 extends AroundClosure {
    public SettingInfoScreenContentView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag is stored boxed at index 1, so Conversions.booleanValue unboxes it before the
        // call.
        SettingInfoScreenContentView.updateVersionState((SettingInfoScreenContentView) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
