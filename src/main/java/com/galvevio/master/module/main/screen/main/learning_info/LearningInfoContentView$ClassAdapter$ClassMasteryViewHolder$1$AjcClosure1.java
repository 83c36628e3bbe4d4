/*
 * Around-closure for the class-condition callback. run casts state to listener, ClassBean and join
 * point, in the order onClassConditionListener packs them, then calls onClassConditionAdvice and
 * returns null. run declares Throwable because that method does.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure1 extends AroundClosure {

    public LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1.onClassConditionAdvice((LearningInfoContentView$ClassAdapter$ClassMasteryViewHolder$1) state[0],
                        (ClassBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
