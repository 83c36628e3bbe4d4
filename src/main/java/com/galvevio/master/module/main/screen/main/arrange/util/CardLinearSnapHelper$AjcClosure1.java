/*
 * Lets the around advice proceed: it unpacks the state array built by
 * CardLinearSnapHelper.findTargetSnapPosition, calls proceedFindTargetSnapPosition and boxes the
 * int result.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CardLinearSnapHelper$AjcClosure1 extends AroundClosure {
    public CardLinearSnapHelper$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // Indices must match closureState's order: the helper, layout manager, boxed velocityX,
        // velocityY, then the join point. A mismatch causes a ClassCastException.
        Object[] state = this.state;
        return Conversions.intObject(CardLinearSnapHelper.proceedFindTargetSnapPosition((CardLinearSnapHelper) state[0],
                (RecyclerView.LayoutManager) state[1], Conversions.intValue(state[2]),
                Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
