package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs dismissTipsPopup inside the around advice, with the listener and clicked view captured at
 * click time.
 */
public class ClassTestReportScreenContentView$15$AjcClosure1 extends AroundClosure {
    public ClassTestReportScreenContentView$15$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassTestReportScreenContentView$15.dismissTipsPopup((ClassTestReportScreenContentView$15)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
