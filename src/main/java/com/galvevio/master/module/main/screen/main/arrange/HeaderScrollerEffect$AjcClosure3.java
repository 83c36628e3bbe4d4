/*
 * Closure for the scroll callback: run unpacks the effect, the RecyclerView, boxed dx and dy and
 * the join point from its state array, in the order onScrolled packs them. It then calls
 * onScrolledBody, which records the list's new vertical offset.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderScrollerEffect$AjcClosure3 extends AroundClosure {
    public HeaderScrollerEffect$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        HeaderScrollerEffect.onScrolledBody((HeaderScrollerEffect) state[0], (RecyclerView) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
