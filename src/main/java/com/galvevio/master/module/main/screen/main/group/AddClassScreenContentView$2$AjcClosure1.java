/*
 * Around-advice closure for the confirm button's click: run unpacks the stored listener, view and
 * join point and calls AddClassScreenContentView$2.handleConfirmClick.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClassScreenContentView$2$AjcClosure1 extends AroundClosure {
    public AddClassScreenContentView$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in AddClassScreenContentView$2.onClick.
        AddClassScreenContentView$2.handleConfirmClick((AddClassScreenContentView$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
