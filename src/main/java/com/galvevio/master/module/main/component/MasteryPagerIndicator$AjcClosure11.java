/*
 * Closure run by the SafeAspectJ around advice for onTouchEvent: it unpacks indicator, event and
 * join point, calls handleTouch and boxes the boolean result, which onTouchEvent unboxes as its
 * return value.
 */
package com.galvevio.master.module.main.component;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MasteryPagerIndicator$AjcClosure11 extends AroundClosure { 
    public MasteryPagerIndicator$AjcClosure11(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        boolean ret = MasteryPagerIndicator.handleTouch((MasteryPagerIndicator) state[0], (MotionEvent) state[1], (JoinPoint) state[2]);
        return Conversions.booleanObject(ret);
    }
}
