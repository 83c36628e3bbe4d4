/*
 * Around-advice closure for onRestart: run casts slot 0 to the activity and slot 1 to the join
 * point, then calls advisedOnRestart and returns null.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseMainMathActivity$OnRestartClosure extends AroundClosure {
    public BaseMainMathActivity$OnRestartClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnRestart((JoinPoint) args[1]);
        return null;
    }
}
