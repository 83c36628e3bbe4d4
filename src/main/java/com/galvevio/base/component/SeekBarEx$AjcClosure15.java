/*
 * Runs SeekBarEx's touch handling when the around advice proceeds. It boxes the boolean result so
 * the advice can return it to onTouchEvent, and it declares Throwable because the touch body can
 * throw.
 */
package com.galvevio.base.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SeekBarEx$AjcClosure15 extends AroundClosure {

    public SeekBarEx$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.booleanObject(com.galvevio.base.component.SeekBarEx.handleTouchEvent(((com.galvevio.base.component.SeekBarEx)state[0]),(MotionEvent)state[1], (JoinPoint) state[2]));
    }
}
