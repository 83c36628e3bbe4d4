/*
 * Unpacks the view, a boxed int, a View and the join point, in that order, and calls
 * handleActionButton. The int is unboxed with Conversions.intValue, so index 1 must hold an
 * Integer, not null.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemClassView$AjcClosure5 extends AroundClosure {
    public MultiPagerItemClassView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemClassView.handleActionButton((MultiPagerItemClassView) state[0], Conversions.intValue(state[1]), (View) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
