/*
 * Holds the receiver, a Throwable and a JoinPoint as closure state. When SafeAspectJ advice
 * proceeds, run casts them back by position, passes them to StateLearningInfo$1.handleError and
 * returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateLearningInfo$1$AjcClosure1 extends AroundClosure {
    public StateLearningInfo$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateLearningInfo$1.handleError((StateLearningInfo$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
