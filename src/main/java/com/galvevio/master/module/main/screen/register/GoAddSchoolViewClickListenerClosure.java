/*
 * Carries a click into GoAddSchoolViewClickListener.onClickBody for the around advice; state must
 * be {listener, view, joinPoint} in that order, matching how onClick builds it, and run returns
 * null.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoAddSchoolViewClickListenerClosure extends AroundClosure {
    public GoAddSchoolViewClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoAddSchoolViewClickListener.onClickBody((GoAddSchoolViewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
