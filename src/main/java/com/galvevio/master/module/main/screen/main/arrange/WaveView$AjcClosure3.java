/*
 * Around-advice closure for WaveView.onDraw. Its run takes the view, canvas and join point from
 * state, calls WaveView.drawAll, and lets any Throwable propagate.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaveView$AjcClosure3 extends AroundClosure {
    public WaveView$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        WaveView.drawAll((WaveView) this.state[0], (Canvas) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
