/*
 * Carries {TargetTeacherBean, phone, JoinPoint} from TargetTeacherBean.setPhone into the around
 * advice. run ignores its own args, casts state[1] to String for setPhoneBody and returns null
 * since the setter yields nothing; a non-String in that slot throws ClassCastException.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$TargetTeacherBean$SetPhoneClosure extends AroundClosure {
    public StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$TargetTeacherBean$SetPhoneClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StartCheckInfo.DataBeanX.TransferingGroupInfoBean.DataBean.TargetTeacherBean.setPhoneBody((StartCheckInfo.DataBeanX.TransferingGroupInfoBean.DataBean.TargetTeacherBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
