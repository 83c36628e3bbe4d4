/*
 * Runs RadarView's touch handling inside the around advice and hands back its boolean in boxed
 * form.
 */
package com.galvevio.master.module.main.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RadarView$TouchClosure extends AroundClosure {

    public RadarView$TouchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold the view, the event and the join point; onTouchEvent unboxes the returned
        // Object with Conversions.booleanValue.
        Object[] state = this.state;
        return Conversions.booleanObject(((RadarView) state[0]).handleTouchEvent((MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
