/*
 * Closure that WaterDropView.onDraw gives to the aspect; run reads the view, canvas and join point
 * from its state by index and calls drawWaterDrop with them.
 */
package com.galvevio.master.module.main.component;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaterDropView$AjcClosure1 extends AroundClosure
{

    public WaterDropView$AjcClosure1(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        ((WaterDropView)closureState[0]).drawWaterDrop((Canvas)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
