/*
 * Carries RadarView.onDraw's canvas and join point into the around advice and, when run, draws
 * through RadarView.drawView.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RadarView$DrawClosure extends AroundClosure {

    public RadarView$DrawClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold the view, the canvas and the join point, matching the array built in
        // onDraw.
        Object[] state = this.state;
        ((RadarView) state[0]).drawView((Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
