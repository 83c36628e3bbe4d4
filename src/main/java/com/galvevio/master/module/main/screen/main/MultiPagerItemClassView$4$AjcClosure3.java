/*
 * Unpacks the scroll listener, the RecyclerView, the boxed dx and dy and the join point, in that
 * order, and calls handleScrolled. Both ints are unboxed with Conversions.intValue, so indexes 2
 * and 3 must hold Integers.
 */
package com.galvevio.master.module.main.screen.main;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemClassView$4$AjcClosure3 extends AroundClosure {
    public MultiPagerItemClassView$4$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView$4.handleScrolled((MultiPagerItemClassView$4) state[0], (RecyclerView) state[1],
                Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
