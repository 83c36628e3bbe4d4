/*
 * Around-advice closure for the scan button's click: when the aspect proceeds, run unpacks the
 * listener, the clicked view and the join point stored at construction and passes them to
 * notifyScanClick.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperItemDefaultView$1$AjcClosure1 extends AroundClosure {
    public PaperItemDefaultView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaperItemDefaultView$1.notifyScanClick((PaperItemDefaultView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
