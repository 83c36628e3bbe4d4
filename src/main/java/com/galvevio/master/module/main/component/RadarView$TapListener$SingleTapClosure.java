/*
 * Runs the tap listener's single-tap handling inside the around advice. The result says whether
 * the tap hit a label or restarted the animation.
 */
package com.galvevio.master.module.main.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RadarView$TapListener$SingleTapClosure extends AroundClosure {

    public RadarView$TapListener$SingleTapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // The slots hold the listener, the motion event and the join point, in the order
        // onSingleTapUp fills them; the boolean is boxed because run returns Object.
        Object[] state = this.state;
        return Conversions.booleanObject(RadarView$TapListener.handleSingleTap((RadarView$TapListener) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
