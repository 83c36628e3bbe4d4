/*
 * Closure that reads the homeKingKong field through getHomeKingKongBody, expecting state as (bean,
 * join point); run ignores its own args array.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetHomeKingKongClosure extends AroundClosure {
    public GetHomeKingKongClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetArrangePapersResultBean.getHomeKingKongBody((GetArrangePapersResultBean)state[0],(JoinPoint)state[1]);
    }
}
