/*
 * Holds the click listener, the clicked view and the join point from
 * EditNameScreenContentView$1.onClick, so the advice can run sendName.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditNameScreenContentView$1$AjcClosure1 extends AroundClosure {

    public EditNameScreenContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditNameScreenContentView$1.sendName((EditNameScreenContentView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
