/*
 * Closure run by the SafeAspectJ around advice for onDraw; it unpacks the indicator, canvas and
 * join point from its state array and calls drawIndicator.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasteryPagerIndicator$AjcClosure15 extends AroundClosure { 
    public MasteryPagerIndicator$AjcClosure15(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasteryPagerIndicator.drawIndicator((MasteryPagerIndicator) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
