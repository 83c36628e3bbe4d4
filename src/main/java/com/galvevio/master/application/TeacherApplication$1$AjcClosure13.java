/*
 * Carries the callbacks object, activity and join point for the destroyed callback. Its run casts
 * the three state slots in that order, calls the destroyed body and returns null.
 */
package com.galvevio.master.application;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeacherApplication$1$AjcClosure13 extends AroundClosure {
    public TeacherApplication$1$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TeacherApplication$1.onActivityDestroyedBody(
        (TeacherApplication$1)state[0],
        (Activity)state[1],
        (JoinPoint)state[2]
        );
        return null;
    }
}
