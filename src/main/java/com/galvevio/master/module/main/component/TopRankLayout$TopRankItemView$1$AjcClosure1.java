/*
 * Around-advice closure for the square avatar text view's onMeasure. Run unboxes the two measure
 * specs, kept as Objects in state slots 1 and 2, and forwards them with the view and the join
 * point to onMeasureImpl.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TopRankLayout$TopRankItemView$1$AjcClosure1 extends AroundClosure {
    public TopRankLayout$TopRankItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopRankLayout$TopRankItemView$1.onMeasureImpl((TopRankLayout$TopRankItemView$1) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
