/*
 * Holds the dialog, boxed visibility value and join point for AspectJ around advice; run unboxes
 * the visibility with Conversions.intValue, passes it to setContentVisibilityImpl and returns
 * null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetContentVisibilityClosure extends AroundClosure {
    public SetContentVisibilityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SimpleTipDialog.setContentVisibilityImpl((SimpleTipDialog) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
