/*
 * Holds a ClassTestConditionItemView and a join point and, when run, passes them to aroundBody2.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ClassTestConditionItemView$AjcClosure3 extends AroundClosure {
    public ArrangeHistoryScreenContentView$ClassTestConditionItemView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the sibling closure, this one returns whatever aroundBody2 returns.
        return ArrangeHistoryScreenContentView.ClassTestConditionItemView.aroundBody2((ArrangeHistoryScreenContentView.ClassTestConditionItemView) state[0], (JoinPoint) state[1]);
    }
}
