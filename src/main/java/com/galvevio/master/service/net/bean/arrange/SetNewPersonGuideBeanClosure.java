/*
 * Closure shared by the guide setters of GetPapersResultBean and GetArrangePapersResultBean. It
 * dispatches on the runtime type of state[0], expects state as (bean, guide, join point), and
 * returns null for the void setter.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNewPersonGuideBeanClosure extends AroundClosure {
    public SetNewPersonGuideBeanClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Checked first; every other bean is cast to GetArrangePapersResultBean and fails if it is
        // not one.
        if (state[0] instanceof GetPapersResultBean) {
            GetPapersResultBean bean = (GetPapersResultBean)state[0];
            NewPersonGuideBean newPersonGuideBean = (NewPersonGuideBean)state[1];
            JoinPoint joinPoint = (JoinPoint)state[2];
            GetPapersResultBean.setNewPersonGuideBeanBody(bean, newPersonGuideBean, joinPoint);
            return null;
        }
        GetArrangePapersResultBean.setNewPersonGuideBeanBody((GetArrangePapersResultBean)state[0],(NewPersonGuideBean)state[1],(JoinPoint)state[2]);
        return null;
    }
}
