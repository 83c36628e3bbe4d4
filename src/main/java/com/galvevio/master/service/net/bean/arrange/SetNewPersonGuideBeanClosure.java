package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state array is {bean, guide, joinPoint}. It returns null because setNewPersonGuideBean
 * returns void.
 */
public class SetNewPersonGuideBeanClosure extends AroundClosure {
    public SetNewPersonGuideBeanClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetArrangePapersResultBean.setNewPersonGuideBeanBody((GetArrangePapersResultBean)state[0],(NewPersonGuideBean)state[1],(JoinPoint)state[2]);
        return null;
    }
}
