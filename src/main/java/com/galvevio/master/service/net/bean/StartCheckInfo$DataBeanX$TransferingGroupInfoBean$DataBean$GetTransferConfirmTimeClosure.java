/*
 * Carries the state array {DataBean, JoinPoint} built by DataBean.getTransferConfirmTime into
 * SafeAspectJ's around advice. When the advice proceeds, run ignores its own args and returns
 * getTransferConfirmTimeBody's result for the stored bean.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$GetTransferConfirmTimeClosure extends AroundClosure {
    public StartCheckInfo$DataBeanX$TransferingGroupInfoBean$DataBean$GetTransferConfirmTimeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StartCheckInfo.DataBeanX.TransferingGroupInfoBean.DataBean.getTransferConfirmTimeBody((StartCheckInfo.DataBeanX.TransferingGroupInfoBean.DataBean) state[0], (JoinPoint) state[1]);
    }
}
