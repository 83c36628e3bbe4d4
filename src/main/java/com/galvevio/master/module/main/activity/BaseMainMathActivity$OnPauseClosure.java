/*
 * Around-advice closure for onPause: run casts slot 0 to the activity and slot 1 to the join
 * point, then calls advisedOnPause and returns null.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseMainMathActivity$OnPauseClosure extends AroundClosure {
    public BaseMainMathActivity$OnPauseClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnPause((JoinPoint) args[1]);
        return null;
    }
}
