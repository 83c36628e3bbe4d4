/*
 * Carries {TransferingGroupInfoBean, JoinPoint} from getConfirmBtn into SafeAspectJ's around
 * advice. run ignores its own args and returns the confirmBtn field, possibly null, exactly as
 * getConfirmBtnBody reads it.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartCheckInfo$DataBeanX$TransferingGroupInfoBean$GetConfirmBtnClosure extends AroundClosure {
    public StartCheckInfo$DataBeanX$TransferingGroupInfoBean$GetConfirmBtnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StartCheckInfo.DataBeanX.TransferingGroupInfoBean.getConfirmBtnBody((StartCheckInfo.DataBeanX.TransferingGroupInfoBean) state[0], (JoinPoint) state[1]);
    }
}
