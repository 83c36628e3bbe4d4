/*
 * Around-advice closure for onWindowFocusChanged: run reads the activity and join point from its
 * captured array and calls advisedOnWindowFocusChanged, returning null.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseMainMathActivity$OnWindowFocusChangedClosure extends AroundClosure {
    public BaseMainMathActivity$OnWindowFocusChangedClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        // Slot 1 holds hasFocus boxed by the activity; Conversions.booleanValue turns it back into
        // a primitive boolean.
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnWindowFocusChanged(Conversions.booleanValue(args[1]), (JoinPoint) args[2]);
        return null;
    }
}
