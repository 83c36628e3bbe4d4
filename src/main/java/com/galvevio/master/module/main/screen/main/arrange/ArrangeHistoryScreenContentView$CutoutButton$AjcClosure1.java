/*
 * Closure that carries a CutoutButton and its join point into the aspect and, when run, calls that
 * button's static initView with them.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$CutoutButton$AjcClosure1 extends AroundClosure
{
    public ArrangeHistoryScreenContentView$CutoutButton$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        // The run argument is ignored; slot 0 must hold the button and slot 1 the join point, or
        // the casts fail.
        Object[] state = 
          this.state;
        ArrangeHistoryScreenContentView.CutoutButton localCutoutButton = (ArrangeHistoryScreenContentView.CutoutButton)state[0];
        ArrangeHistoryScreenContentView.CutoutButton.initView(localCutoutButton, 
          (JoinPoint)state[1]);
        return null;
    }
}
