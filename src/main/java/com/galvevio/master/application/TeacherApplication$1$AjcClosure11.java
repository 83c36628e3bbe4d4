/*
 * Carries the callbacks object, activity, outgoing bundle and join point for the
 * save-instance-state callback. Its run unpacks them from the state in that order, invokes the
 * matching body and returns null.
 */
package com.galvevio.master.application;

import android.app.Activity;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeacherApplication$1$AjcClosure11 extends AroundClosure {
    public TeacherApplication$1$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TeacherApplication$1.onActivitySaveInstanceStateBody(
        (TeacherApplication$1)state[0],
        (Activity)state[1],
        (Bundle)state[2],
        (JoinPoint)state[3]
        );
        return null;
    }
}
