/*
 * Closure given to the SafeAspectJ advice for OtherItemView.setIconVisibility. run reads the cell
 * from slot 0, unboxes the visibility int from slot 1 with Conversions.intValue, passes the join
 * point from slot 2 to applyIconVisibility, and returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassScoreItemView$OtherItemView$AjcClosure3 extends AroundClosure {
    public ClassScoreItemView$OtherItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassScoreItemView.OtherItemView.applyIconVisibility((ClassScoreItemView.OtherItemView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
