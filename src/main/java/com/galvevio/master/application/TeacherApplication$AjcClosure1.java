package com.galvevio.master.application;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs attachBaseContextBody for the aspect. It ignores run's args and uses the state captured at
 * construction.
 */
public class TeacherApplication$AjcClosure1 extends AroundClosure {
    public TeacherApplication$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index order this, base, point must match the array built in
        // TeacherApplication.attachBaseContext.
        Object[] state = this.state;
        TeacherApplication.attachBaseContextBody(
        (TeacherApplication)state[0],
        (Context)state[1],
        (JoinPoint)state[2]
        );
        return null;
    }
}
