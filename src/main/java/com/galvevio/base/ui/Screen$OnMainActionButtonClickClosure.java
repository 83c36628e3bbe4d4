/*
 * State order is screen, boxed button id, action view and join point, matching the array built in
 * onMainActionButtonClick. run unboxes the id and calls the empty body.
 */
package com.galvevio.base.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Screen$OnMainActionButtonClickClosure extends AroundClosure {
    public Screen$OnMainActionButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen.onMainActionButtonClickBody((Screen) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
