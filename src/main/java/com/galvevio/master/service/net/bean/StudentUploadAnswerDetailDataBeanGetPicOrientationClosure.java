/*
 * Closure for DataBean.getPic_orientation: run ignores its args, takes the bean and join point
 * from state[0] and state[1], and boxes getPicOrientationAround's int with Conversions.intObject
 * so it can be returned as Object.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentUploadAnswerDetailDataBeanGetPicOrientationClosure extends AroundClosure {
    public StudentUploadAnswerDetailDataBeanGetPicOrientationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        return Conversions.intObject(StudentUploadAnswerDetail.DataBean.getPicOrientationAround((StudentUploadAnswerDetail.DataBean) state[0], (JoinPoint) state[1]));
    }
}
