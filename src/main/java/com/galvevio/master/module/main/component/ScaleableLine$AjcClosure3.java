/*
 * Passes onDraw's view, canvas and join point into SafeAspectJ's around advice. run unpacks them
 * by index and calls drawLine, returning null for the void body.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleableLine$AjcClosure3 extends AroundClosure {
    public ScaleableLine$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScaleableLine.drawLine((ScaleableLine) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
