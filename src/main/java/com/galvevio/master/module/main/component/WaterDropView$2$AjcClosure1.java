/*
 * Closure that the morph listener gives to the aspect; run takes the stored listener, animator and
 * join point from its state by index and applies the morph update.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaterDropView$2$AjcClosure1 extends AroundClosure
{

    public WaterDropView$2$AjcClosure1(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        WaterDropView$2.updateMorphFactor((WaterDropView$2)closureState[0], (ValueAnimator)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
