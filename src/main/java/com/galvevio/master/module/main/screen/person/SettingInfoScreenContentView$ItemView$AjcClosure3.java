/*
 * Closure given to the around advice for ItemView.applyRightIcon; when the advice proceeds, it
 * takes the item view, a boolean flag and the join point from its captured state and calls the
 * static body.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the woven ItemView.applyRightIcon body.
public class SettingInfoScreenContentView$ItemView$AjcClosure3 extends AroundClosure {
    public SettingInfoScreenContentView$ItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag is stored boxed at index 1, so Conversions.booleanValue turns it back into a
        // primitive before the call.
        SettingInfoScreenContentView.ItemView.applyRightIcon((SettingInfoScreenContentView.ItemView) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
