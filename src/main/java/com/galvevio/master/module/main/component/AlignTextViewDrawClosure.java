/*
 * Closure whose state array holds onDraw's view, canvas and join point; run unpacks them by
 * position to call AlignTextView.drawLines.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlignTextViewDrawClosure extends AroundClosure {
    public AlignTextViewDrawClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AlignTextView.drawLines((AlignTextView) this.state[0], (Canvas) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
