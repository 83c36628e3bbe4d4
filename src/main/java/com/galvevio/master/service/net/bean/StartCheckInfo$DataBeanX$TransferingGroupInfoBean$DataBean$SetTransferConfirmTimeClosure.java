/*
 * Carries {DataBean, new value, JoinPoint} from DataBean.setTransferConfirmTime into the around
 * advice. run ignores its own args, passes state[1] uncast as the Object value to
 * setTransferConfirmTimeBody, and returns null because the setter is void.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$SetTransferConfirmTimeClosure extends AroundClosure {
    public StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$SetTransferConfirmTimeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StartCheckInfo.DataBeanX.TransferingGroupInfoBean.DataBean.setTransferConfirmTimeBody((StartCheckInfo.DataBeanX.TransferingGroupInfoBean.DataBean) state[0], state[1], (JoinPoint) state[2]);
        return null;
    }
}
