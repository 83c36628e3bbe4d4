/*
 * Around-advice closure for the back wave. Its run passes the stored view, canvas and join point
 * to WaveView.drawBackWaveBody and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaveView$AjcClosure5 extends AroundClosure {
    public WaveView$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        WaveView.drawBackWaveBody((WaveView) this.state[0], (Canvas) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
