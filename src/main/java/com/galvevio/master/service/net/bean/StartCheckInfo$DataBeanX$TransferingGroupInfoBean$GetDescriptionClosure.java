/*
 * Carries {TransferingGroupInfoBean, JoinPoint} from getDescription into SafeAspectJ's around
 * advice. run ignores its own args and returns the description field, possibly null, exactly as
 * getDescriptionBody reads it.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartCheckInfo$DataBeanX$TransferingGroupInfoBean$GetDescriptionClosure extends AroundClosure {
    public StartCheckInfo$DataBeanX$TransferingGroupInfoBean$GetDescriptionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StartCheckInfo.DataBeanX.TransferingGroupInfoBean.getDescriptionBody((StartCheckInfo.DataBeanX.TransferingGroupInfoBean) state[0], (JoinPoint) state[1]);
    }
}
