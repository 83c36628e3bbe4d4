/*
 * Around-closure for the click listener of a score row: run calls trackReportClick with the
 * listener, the clicked View and the join point, and any Throwable it throws propagates.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] args2 = this.state;
        ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1.trackReportClick((ItemViewClassScore$ClassScoreAdapter$RecyclerItemViewHolder$1) args2[0], (View) args2[1], (JoinPoint) args2[2]);
        return null;
    }
}
