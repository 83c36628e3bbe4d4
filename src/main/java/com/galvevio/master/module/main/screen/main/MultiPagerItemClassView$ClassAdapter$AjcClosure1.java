/*
 * Unpacks the adapter, the parent ViewGroup, a boxed int and the join point and returns what
 * createHolder returns, so the holder flows back through the aspect. run declares Throwable, so
 * createHolder's exceptions leave unwrapped.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemClassView$ClassAdapter$AjcClosure1 extends AroundClosure {
    public MultiPagerItemClassView$ClassAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return MultiPagerItemClassView.ClassAdapter.createHolder((MultiPagerItemClassView.ClassAdapter) state[0],
                (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
