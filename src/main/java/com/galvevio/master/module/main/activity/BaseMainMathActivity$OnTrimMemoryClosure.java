/*
 * Around-advice closure for onTrimMemory: run reads the activity and join point from its captured
 * array and calls advisedOnTrimMemory, returning null.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseMainMathActivity$OnTrimMemoryClosure extends AroundClosure {
    public BaseMainMathActivity$OnTrimMemoryClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        // Slot 1 holds the level boxed by onTrimMemory; Conversions.intValue turns it back into an
        // int.
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnTrimMemory(Conversions.intValue(args[1]), (JoinPoint) args[2]);
        return null;
    }
}
