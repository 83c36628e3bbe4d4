/*
 * Around-advice closure for the skip link's click: run unpacks the stored listener, view and join
 * point and calls AddClassScreenContentView$3.handleSkipClick.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClassScreenContentView$3$AjcClosure1 extends AroundClosure {
    public AddClassScreenContentView$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in AddClassScreenContentView$3.onClick.
        AddClassScreenContentView$3.handleSkipClick((AddClassScreenContentView$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
