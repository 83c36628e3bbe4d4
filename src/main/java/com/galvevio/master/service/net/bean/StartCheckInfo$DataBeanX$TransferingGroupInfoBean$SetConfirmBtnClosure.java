/*
 * Carries {TransferingGroupInfoBean, ConfirmBtnBean, JoinPoint} from setConfirmBtn into the around
 * advice. run ignores its own args, casts state[1] for setConfirmBtnBody and returns null; a null
 * value passes the cast and clears the field.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartCheckInfo$DataBeanX$TransferingGroupInfoBean$SetConfirmBtnClosure extends AroundClosure {
    public StartCheckInfo$DataBeanX$TransferingGroupInfoBean$SetConfirmBtnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StartCheckInfo.DataBeanX.TransferingGroupInfoBean.setConfirmBtnBody((StartCheckInfo.DataBeanX.TransferingGroupInfoBean) state[0], (StartCheckInfo.DataBeanX.TransferingGroupInfoBean.ConfirmBtnBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
