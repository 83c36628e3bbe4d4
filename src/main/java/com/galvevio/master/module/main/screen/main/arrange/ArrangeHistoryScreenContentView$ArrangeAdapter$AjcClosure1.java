/*
 * Runs the adapter's view-holder creation from saved state and returns the holder that
 * createViewHolderAroundBody builds.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHistoryScreenContentView$ArrangeAdapter$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$ArrangeAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The state order is adapter, parent ViewGroup, boxed int, then join point, and
        // Conversions.intValue unboxes index 2 back to a primitive int.
        return ArrangeHistoryScreenContentView.ArrangeAdapter.createViewHolderAroundBody((ArrangeHistoryScreenContentView.ArrangeAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
