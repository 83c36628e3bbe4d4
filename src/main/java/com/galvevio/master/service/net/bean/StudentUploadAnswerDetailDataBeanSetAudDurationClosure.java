/*
 * Closure for DataBean.setAud_duration: run ignores its args and stores state[1], an Integer that
 * may be null, on the bean in state[0] through setAudDurationAround, returning null since there is
 * no result.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentUploadAnswerDetailDataBeanSetAudDurationClosure extends AroundClosure {
    public StudentUploadAnswerDetailDataBeanSetAudDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentUploadAnswerDetail.DataBean.setAudDurationAround((StudentUploadAnswerDetail.DataBean) state[0],(Integer)state[1], (JoinPoint) state[2]);
        return null;
    }
}
