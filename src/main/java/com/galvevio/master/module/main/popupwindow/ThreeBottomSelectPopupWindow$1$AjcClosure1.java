/*
 * Wraps the click listener's body so an aspect can run it: state holds the listener, the clicked
 * view and the join point, in that order, and run passes them to applyClick.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThreeBottomSelectPopupWindow$1$AjcClosure1 extends AroundClosure {
    public ThreeBottomSelectPopupWindow$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThreeBottomSelectPopupWindow$1.applyClick((ThreeBottomSelectPopupWindow$1) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
