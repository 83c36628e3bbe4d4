/*
 * Lets AspectJ around advice resume the OnRefreshListenerAdapter.a overload with an int argument,
 * using the argument array kept as closure state.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSwipeRefreshLayout$OnRefreshListenerAdapter$AjcClosure3 extends AroundClosure {
    public SszSwipeRefreshLayout$OnRefreshListenerAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    /**
     * Reads the stored state, not args. Slot 0 is the adapter, slot 1 the boxed int and slot 2 the
     * JoinPoint.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 1, so an Integer 3 is passed as the int 3.
        SszSwipeRefreshLayout.OnRefreshListenerAdapter.a((SszSwipeRefreshLayout.OnRefreshListenerAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
