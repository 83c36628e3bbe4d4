/*
 * Unpacks the adapter, the RecyclerView.ViewHolder, a boxed int and the join point, in that order,
 * and calls bindHolder. The int is unboxed with Conversions.intValue. run declares Throwable, so
 * bindHolder's exceptions pass through, and it returns null.
 */
package com.galvevio.master.module.main.screen.main;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemClassView$ClassAdapter$AjcClosure3 extends AroundClosure {
    public MultiPagerItemClassView$ClassAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MultiPagerItemClassView.ClassAdapter.bindHolder((MultiPagerItemClassView.ClassAdapter) state[0],
                (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
