/*
 * Closure for onNext: run passes the saved subscriber, response bean and join point to onNextBody,
 * and declares Throwable because that body method does.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$7$AjcClosure7 extends AroundClosure {
    public StateSolutionProcessMark$7$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateSolutionProcessMark$7.onNextBody((StateSolutionProcessMark$7) state[0], (AnswerCorrectBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
