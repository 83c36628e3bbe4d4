/*
 * Closure for DataBean.getAud_duration: run ignores its args, takes the bean and join point from
 * state[0] and state[1], and returns getAudDurationAround's Integer unchanged, null included.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentUploadAnswerDetailDataBeanGetAudDurationClosure extends AroundClosure {
    public StudentUploadAnswerDetailDataBeanGetAudDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentUploadAnswerDetail.DataBean.getAudDurationAround((StudentUploadAnswerDetail.DataBean) state[0], (JoinPoint) state[1]);

    }
}
