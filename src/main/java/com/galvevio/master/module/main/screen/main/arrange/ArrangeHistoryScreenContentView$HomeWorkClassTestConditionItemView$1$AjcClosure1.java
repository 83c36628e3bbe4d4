package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that lets the advice proceed into triggerItemAction for listener $1.
 */
public class ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1$AjcClosure1 extends AroundClosure
{
    public ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = 
          this.state;
        // Reads state, not the run argument. Indexes 0, 1 and 2 must match the array onClick
        // packs.
        ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1 local1 = (ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1)arrayOfObject[0];
      ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1.triggerItemAction(local1, (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
        return null;
    }
}
