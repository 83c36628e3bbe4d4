/*
 * Around-closure for ClassScoreAdapter.onCreateViewHolderImpl: run unboxes the view type with
 * Conversions.intValue. Unlike the void closures, it returns the holder that method creates as the
 * closure result.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewClassScore$ClassScoreAdapter$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$ClassScoreAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] args2 = this.state;
        return ItemViewClassScore.ClassScoreAdapter.onCreateViewHolderImpl((ItemViewClassScore.ClassScoreAdapter) args2[0], (ViewGroup) args2[1], Conversions.intValue(args2[2]), (JoinPoint) args2[3]);
    }
}
