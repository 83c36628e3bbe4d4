/*
 * Closure that the SafeAspectJ advice runs to execute the detail state's display update with the
 * captured result data.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleCheckUploadAnswerDetail$AjcClosure1 extends AroundClosure {
    public StateSimpleCheckUploadAnswerDetail$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The state order {detail, dataBean, joinPoint} matches the array that
        // updateAnswerSituationDisplay builds; dataBean may be null.
        StateSimpleCheckUploadAnswerDetail.updateAnswerSituationDisplayBody((StateSimpleCheckUploadAnswerDetail) this.state[0], (AnswerCorrectBean.DataBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
