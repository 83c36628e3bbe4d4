/*
 * Restores the arguments of MainActivity$2.onFreshTeacherError from its state array, unboxing the
 * error code with Conversions.intValue, and passes them to ignoreFreshError; the state order is
 * listener, code, message, join point.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainActivity$2$IgnoreFreshErrorClosure extends AroundClosure {
    public MainActivity$2$IgnoreFreshErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$2.ignoreFreshError((MainActivity$2) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
