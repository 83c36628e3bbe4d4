/*
 * Around closure for onScrolled: unpacks {listener, recyclerView, dx, dy, join point} and calls
 * onScrolledAdvice. run declares throws Throwable because that advice calls
 * onScrolledChangedCallback; onScrolled rethrows any failure unchecked.
 */
package com.galvevio.master.module.main.screen.main.arrange.util;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollListenerAjcClosure3 extends AroundClosure {
    public ScrollListenerAjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScrollListener.onScrolledAdvice((ScrollListener)state[0],(RecyclerView)state[1],Conversions.intValue(state[2]),Conversions.intValue(state[3]),(JoinPoint)state[4]);
        return null;
    }
}
