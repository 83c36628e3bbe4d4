/*
 * Around-advice closure for onDestroy: run casts slot 0 to the activity and slot 1 to the join
 * point, then calls advisedOnDestroy and returns null.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseMainMathActivity$OnDestroyClosure extends AroundClosure {
    public BaseMainMathActivity$OnDestroyClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnDestroy((JoinPoint) args[1]);
        return null;
    }
}
