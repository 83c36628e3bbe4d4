/*
 * Around-advice closure for onNewIntent: run reads activity, new intent and join point from slots
 * 0 to 2 of its captured array and calls advisedOnNewIntent, returning null.
 */
package com.galvevio.master.module.main.activity;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseMainMathActivity$OnNewIntentClosure extends AroundClosure {
    public BaseMainMathActivity$OnNewIntentClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnNewIntent((Intent) args[1], (JoinPoint) args[2]);
        return null;
    }
}
