/*
 * Holds the state array built by TransformTextView.onDraw; when the around advice runs it, it
 * calls drawTransformText with the view, canvas and join point from slots 0 to 2 and ignores run's
 * argument.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransformTextView$DrawClosure extends AroundClosure {
    public TransformTextView$DrawClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TransformTextView.drawTransformText((TransformTextView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
