/*
 * Around-closure for ClassScoreAdapter.onBindViewHolderImpl: run casts state back to the adapter,
 * holder and join point, and unboxes the position with Conversions.intValue. It returns null
 * because binding yields no value, and any Throwable from the bind propagates.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewClassScore$ClassScoreAdapter$AjcClosure3 extends AroundClosure {
    public ItemViewClassScore$ClassScoreAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] args2 = this.state;
        ItemViewClassScore.ClassScoreAdapter.onBindViewHolderImpl((ItemViewClassScore.ClassScoreAdapter) args2[0], (RecyclerView.ViewHolder) args2[1], Conversions.intValue(args2[2]), (JoinPoint) args2[3]);
        return null;
    }
}
