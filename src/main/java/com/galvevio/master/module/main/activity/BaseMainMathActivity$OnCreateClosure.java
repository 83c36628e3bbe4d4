/*
 * Around-advice closure for onCreate: run takes the activity, saved state and join point from the
 * array captured at construction, in that slot order, and calls advisedOnCreate, returning null.
 */
package com.galvevio.master.module.main.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseMainMathActivity$OnCreateClosure extends AroundClosure {
    public BaseMainMathActivity$OnCreateClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnCreate((Bundle) args[1], (JoinPoint) args[2]);
        return null;
    }
}
