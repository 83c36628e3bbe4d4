/*
 * Carries {TargetTeacherBean, JoinPoint} from TargetTeacherBean.getPhone into SafeAspectJ's around
 * advice. run ignores its own args and returns the phone string read by getPhoneBody, which
 * getPhone then casts back to String.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$TargetTeacherBean$GetPhoneClosure extends AroundClosure {
    public StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$TargetTeacherBean$GetPhoneClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StartCheckInfo.DataBeanX.TransferingGroupInfoBean.DataBean.TargetTeacherBean.getPhoneBody((StartCheckInfo.DataBeanX.TransferingGroupInfoBean.DataBean.TargetTeacherBean) state[0], (JoinPoint) state[1]);
    }
}
