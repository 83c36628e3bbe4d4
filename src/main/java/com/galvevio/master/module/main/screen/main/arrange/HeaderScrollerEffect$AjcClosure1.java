/*
 * Closure for the scroll-state callback: run reads the effect, the RecyclerView, the boxed new
 * state and the join point from the state array, in the order onScrollStateChanged packs them, and
 * calls onScrollStateChangedBody.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderScrollerEffect$AjcClosure1 extends AroundClosure {
    public HeaderScrollerEffect$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        HeaderScrollerEffect.onScrollStateChangedBody((HeaderScrollerEffect) state[0], (RecyclerView) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
