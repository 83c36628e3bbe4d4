/*
 * Around-advice closure for onResume: run casts slot 0 to the activity and slot 1 to the join
 * point, then calls advisedOnResume and returns null.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseMainMathActivity$OnResumeClosure extends AroundClosure {
    public BaseMainMathActivity$OnResumeClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnResume((JoinPoint) args[1]);
        return null;
    }
}
