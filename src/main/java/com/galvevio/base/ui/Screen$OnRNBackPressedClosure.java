/*
 * run boxes the body's boolean with Conversions.booleanObject so the advice can pass it on as an
 * Object; onRNBackPressed unboxes it again.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Screen$OnRNBackPressedClosure extends AroundClosure {
    public Screen$OnRNBackPressedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(Screen.onRNBackPressedBody((Screen) state[0], (JoinPoint) state[1]));
    }
}
