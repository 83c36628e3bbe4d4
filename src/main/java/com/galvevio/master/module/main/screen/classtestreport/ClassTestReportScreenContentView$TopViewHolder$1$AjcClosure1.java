/*
 * Calls sendClickMessage with the listener from state slot 0, the clicked View from slot 1 and the
 * join point from slot 2; the args passed to run are ignored and the result is always null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestReportScreenContentView$TopViewHolder$1$AjcClosure1 extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassTestReportScreenContentView$TopViewHolder$1.sendClickMessage((ClassTestReportScreenContentView$TopViewHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }

    public ClassTestReportScreenContentView$TopViewHolder$1$AjcClosure1(Object[] state) {
        super(state);
    }
}
