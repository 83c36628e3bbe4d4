/*
 * Passes the click handler, the clicked view and the join point into SafeAspectJ's around advice.
 * run unpacks them by index and calls selectClickedItem.
 */
package com.galvevio.master.module.main.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SegmentSelectView$1$AjcClosure1 extends AroundClosure {
    public SegmentSelectView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SegmentSelectView$1.selectClickedItem((SegmentSelectView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
