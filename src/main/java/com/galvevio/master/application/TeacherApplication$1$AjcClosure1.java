/*
 * Runs the activity-created body when the around advice proceeds. It unpacks the callbacks object,
 * activity, saved bundle and join point from the closure state in that order, then returns null.
 */
package com.galvevio.master.application;

import android.app.Activity;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeacherApplication$1$AjcClosure1 extends AroundClosure {
    public TeacherApplication$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TeacherApplication$1.onActivityCreatedBody(
        (TeacherApplication$1)state[0],
        (Activity)state[1],
        (Bundle)state[2],
        (JoinPoint)state[3]
        );
        return null;
    }
}
