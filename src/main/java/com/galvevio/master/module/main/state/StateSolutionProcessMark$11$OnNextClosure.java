/*
 * Closure that replays StateSolutionProcessMark$11.onNext's body by passing its packed subscriber,
 * response and join point to onNextAdvice.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$11$OnNextClosure extends AroundClosure {
    public StateSolutionProcessMark$11$OnNextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // A null response is kept at index 1 and passed on unchanged. The advice treats it as a
        // failed load.
        StateSolutionProcessMark$11.onNextAdvice((StateSolutionProcessMark$11) state[0], (StudentUploadAnswerDetail) state[1], (JoinPoint) state[2]);
        return null;
    }
}
