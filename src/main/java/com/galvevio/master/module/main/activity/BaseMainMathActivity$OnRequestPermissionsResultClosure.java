/*
 * Around-advice closure for onRequestPermissionsResult: run calls
 * advisedOnRequestPermissionsResult with the arguments packed by the activity, returning null.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseMainMathActivity$OnRequestPermissionsResultClosure extends AroundClosure {
    public BaseMainMathActivity$OnRequestPermissionsResultClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        // Slot 1 is the boxed request code, unboxed here; slots 2 and 3 hold the permission names
        // and grant results arrays, cast back unchanged.
        Object[] args = this.state;
        ((BaseMainMathActivity) args[0]).advisedOnRequestPermissionsResult(Conversions.intValue(args[1]), (String[]) args[2], (int[]) args[3], (JoinPoint) args[4]);
        return null;
    }
}
