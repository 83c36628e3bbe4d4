/*
 * Runs the original body of StateCheckUploadAnswerDetail.updateAnswerSituationDisplay when
 * SafeAspectJ's around advice proceeds. run reads the state, the possibly null data bean and the
 * join point from the packed state and calls applyAnswerData.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCheckUploadAnswerDetail$AjcClosure1 extends AroundClosure {
    public StateCheckUploadAnswerDetail$AjcClosure1(Object[] args) {
        super(args);
        
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateCheckUploadAnswerDetail paramThis = (StateCheckUploadAnswerDetail) state[0];
        StateCheckUploadAnswerDetail.applyAnswerData(paramThis, (AnswerCorrectBean.DataBean) state[1], (JoinPoint) state[2]);
        
        return null;
    }
}
