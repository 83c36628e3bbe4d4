/*
 * Runs the item view's aroundBody0 from six saved values: the item view, a String, an int, a
 * float, a boolean and the join point.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHistoryScreenContentView$ComprehensiveAndModuleClassTestConditionItemView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$ComprehensiveAndModuleClassTestConditionItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Primitives sit boxed in the state array, so Conversions unboxes indexes 2 to 4; changing
        // the body's parameter order means changing both the array and these casts.
        ArrangeHistoryScreenContentView.ComprehensiveAndModuleClassTestConditionItemView.aroundBody0((ArrangeHistoryScreenContentView.ComprehensiveAndModuleClassTestConditionItemView) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.floatValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
