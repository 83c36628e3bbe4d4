/*
 * Lets the around advice resume onActivityResult: run unpacks the array built there and calls
 * advisedOnActivityResult on the activity, returning null because the callback is void.
 */
package com.galvevio.master.module.main.activity;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseMainMathActivity$OnActivityResultClosure extends AroundClosure {
    public BaseMainMathActivity$OnActivityResultClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        // Reads the array captured at construction and ignores the run argument; slot 1 is the
        // request code, slot 2 the result code, both unboxed with Conversions.intValue.
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnActivityResult(Conversions.intValue(args[1]), Conversions.intValue(args[2]), (Intent) args[3], (JoinPoint) args[4]);
        return null;
    }
}
