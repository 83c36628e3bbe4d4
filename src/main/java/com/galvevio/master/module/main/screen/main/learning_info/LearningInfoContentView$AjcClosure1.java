/*
 * Around-closure for the content view. run unpacks the view and join point from the state array
 * packed by its caller, calls initLayout, then returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$AjcClosure1 extends AroundClosure {

    public LearningInfoContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LearningInfoContentView.initLayout((LearningInfoContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
