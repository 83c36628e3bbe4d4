/*
 * Runs the tap listener's down-event check inside the around advice and returns its boolean in
 * boxed form.
 */
package com.galvevio.master.module.main.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RadarView$TapListener$DownClosure extends AroundClosure {

    public RadarView$TapListener$DownClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Boxing with Conversions.booleanObject is needed because run returns Object; onDown
        // unboxes the advice's result with Conversions.booleanValue.
        Object[] state = this.state;
        return Conversions.booleanObject(RadarView$TapListener.canHandleDown((RadarView$TapListener) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
