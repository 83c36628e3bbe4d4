/*
 * Closure shared by GetPapersResultBean and GetArrangePapersResultBean that returns the guide
 * bean, choosing the body by the runtime type of state[0]. State holds (bean, join point), and a
 * bean of any other type fails the final cast.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetNewPersonGuideBeanClosure extends AroundClosure {
    public GetNewPersonGuideBeanClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof GetPapersResultBean) {
            GetPapersResultBean bean = (GetPapersResultBean)state[0];
            JoinPoint joinPoint = (JoinPoint)state[1];
            return GetPapersResultBean.getNewPersonGuideBeanBody(bean, joinPoint);
        }
        return GetArrangePapersResultBean.getNewPersonGuideBeanBody((GetArrangePapersResultBean)state[0],(JoinPoint)state[1]);
    }
}
