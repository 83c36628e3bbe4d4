/*
 * Closure for setQuestionNum: state[1] holds the count boxed by setQuestionNum, and
 * Conversions.intValue unboxes it, so the array must stay in the order header, number, join point.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenHeaderView$AjcClosure3 extends AroundClosure { 
    public PublishScreenHeaderView$AjcClosure3(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishScreenHeaderView.updateQuestionNum((PublishScreenHeaderView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
