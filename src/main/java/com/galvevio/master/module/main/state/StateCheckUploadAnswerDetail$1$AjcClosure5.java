/*
 * Runs the original body of StateCheckUploadAnswerDetail$1.onNext when SafeAspectJ's around advice
 * proceeds. run reads the subscriber, the response bean and the join point from the packed state,
 * then hands them to handleResult.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCheckUploadAnswerDetail$1$AjcClosure5 extends AroundClosure {
    public StateCheckUploadAnswerDetail$1$AjcClosure5(Object[] args) {
        super(args);
        
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateCheckUploadAnswerDetail$1 paramThis = (StateCheckUploadAnswerDetail$1) state[0];
        // The bean at index 1 may be null, and handleResult handles that case.
        StateCheckUploadAnswerDetail$1.handleResult(paramThis, (AnswerCorrectBean) state[1], (JoinPoint) state[2]);
        
        return null;
    }
}
