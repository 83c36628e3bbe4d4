/*
 * Closure given to the SafeAspectJ advice for OtherItemView.initComponent. run takes the cell and
 * join point from state slots 0 and 1, calls createViews to build the text and arrow, and returns
 * null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassScoreItemView$OtherItemView$AjcClosure1 extends AroundClosure {
    public ClassScoreItemView$OtherItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassScoreItemView.OtherItemView.createViews((ClassScoreItemView.OtherItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
