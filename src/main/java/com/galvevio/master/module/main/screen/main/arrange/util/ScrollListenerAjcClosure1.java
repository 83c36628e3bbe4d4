/*
 * Around closure for onScrollStateChanged: unpacks {listener, recyclerView, boxed newState, join
 * point}, unboxes the state and calls onScrollStateChangedAdvice, returning null because the
 * callback is void.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollListenerAjcClosure1 extends AroundClosure {
    public ScrollListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScrollListener.onScrollStateChangedAdvice((ScrollListener)state[0],(RecyclerView)state[1],Conversions.intValue(state[2]),(JoinPoint)state[3]);
        return null;
    }
}
