/*
 * Carries the four-element state for ScanConfirmScreen's action-button clicks. Its run unboxes the
 * id in state[1] with Conversions.intValue and casts the view and join point from state[2] and
 * state[3]. It then calls adviceMainActionButtonClick and returns null.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanConfirmScreenMainActionButtonClickClosure extends AroundClosure {
    public ScanConfirmScreenMainActionButtonClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanConfirmScreen.adviceMainActionButtonClick((ScanConfirmScreen) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
