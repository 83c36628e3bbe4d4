/*
 * Closure that the SafeAspectJ around advice runs for a touch on the message list. It casts the
 * four state slots back to the listener, view, event and join point, then calls hideDeleteOnTouch.
 * It boxes the boolean result so it can travel back through the advice as an Object.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OutsideTouchListenerAjcClosure1 extends AroundClosure {
    public OutsideTouchListenerAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        boolean bln = OutsideTouchListener.hideDeleteOnTouch((OutsideTouchListener)this.state[0], (View)this.state[1], (MotionEvent)this.state[2], (JoinPoint)this.state[3]);
        return Conversions.booleanObject(bln);
    }
}
