/*
 * Carries {TransferingGroupInfoBean, description, JoinPoint} from setDescription into the around
 * advice. run ignores its own args, casts state[1] to String for setDescriptionBody and returns
 * null because the setter is void.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartCheckInfo$DataBeanX$TransferingGroupInfoBean$SetDescriptionClosure extends AroundClosure {
    public StartCheckInfo$DataBeanX$TransferingGroupInfoBean$SetDescriptionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StartCheckInfo.DataBeanX.TransferingGroupInfoBean.setDescriptionBody((StartCheckInfo.DataBeanX.TransferingGroupInfoBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
