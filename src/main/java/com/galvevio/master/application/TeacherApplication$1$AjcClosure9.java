/*
 * Carries the callbacks object, activity and join point for the stopped callback. Its run casts
 * state slots zero to two in order, calls the stopped body and returns null.
 */
package com.galvevio.master.application;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeacherApplication$1$AjcClosure9 extends AroundClosure {
    public TeacherApplication$1$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TeacherApplication$1.onActivityStoppedBody(
        (TeacherApplication$1)state[0],
        (Activity)state[1],
        (JoinPoint)state[2]
        );
        return null;
    }
}
