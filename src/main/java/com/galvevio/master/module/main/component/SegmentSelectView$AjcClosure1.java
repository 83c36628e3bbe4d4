/*
 * Passes setButtons' view, text array and join point into SafeAspectJ's around advice. run unpacks
 * them by index and calls populateButtons.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SegmentSelectView$AjcClosure1 extends AroundClosure {
    public SegmentSelectView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SegmentSelectView.populateButtons((SegmentSelectView) state[0], (String[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}
