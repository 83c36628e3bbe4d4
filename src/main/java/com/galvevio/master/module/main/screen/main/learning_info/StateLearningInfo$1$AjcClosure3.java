/*
 * Lets SafeAspectJ around advice run StateLearningInfo$1.handleStartCheckInfo. The state array
 * must hold the receiver, the StartCheckInfo and the JoinPoint in that order, and run rethrows
 * whatever the handler throws.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.master.service.net.bean.StartCheckInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateLearningInfo$1$AjcClosure3 extends AroundClosure {
    public StateLearningInfo$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateLearningInfo$1.handleStartCheckInfo((StateLearningInfo$1)state[0], (StartCheckInfo)state[1], (JoinPoint)state[2]);
        return null;
    }
}
