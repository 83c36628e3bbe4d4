/*
 * Around-advice closure for onStop: run casts slot 0 to the activity and slot 1 to the join point,
 * calls advisedOnStop, returns null.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseMainMathActivity$OnStopClosure extends AroundClosure {
    public BaseMainMathActivity$OnStopClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnStop((JoinPoint) args[1]);
        return null;
    }
}
