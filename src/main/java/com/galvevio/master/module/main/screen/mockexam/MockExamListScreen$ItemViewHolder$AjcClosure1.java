/*
 * Holds an item holder and its join point for the around advice on setDivideGone; run calls
 * hideDivider, which removes the row's divider from the layout.
 */
package com.galvevio.master.module.main.screen.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MockExamListScreen$ItemViewHolder$AjcClosure1 extends AroundClosure {
    public MockExamListScreen$ItemViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MockExamListScreen.ItemViewHolder.hideDivider((MockExamListScreen.ItemViewHolder) state[0], (JoinPoint) state[1]);
        return null;
    }
}
