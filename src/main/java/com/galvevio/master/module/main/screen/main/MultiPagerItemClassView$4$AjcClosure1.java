/*
 * Unpacks the scroll listener, the RecyclerView, the boxed new scroll state and the join point and
 * calls handleScrollState. The int is unboxed with Conversions.intValue, so index 2 must hold the
 * Integer made by intObject in onScrollStateChanged.
 */
package com.galvevio.master.module.main.screen.main;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemClassView$4$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView$4.handleScrollState((MultiPagerItemClassView$4) state[0], (RecyclerView) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
