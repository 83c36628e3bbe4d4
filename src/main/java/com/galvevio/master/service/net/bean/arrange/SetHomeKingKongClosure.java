/*
 * Closure that stores the HomeKingKong from state[1] into the bean at state[0] through
 * setHomeKingKongBody, then returns null because the advised setter is void.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.galvevio.master.module.main.screen.main.arrange.bean.HomeKingKong;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetHomeKingKongClosure extends AroundClosure {
    public SetHomeKingKongClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetArrangePapersResultBean.setHomeKingKongBody((GetArrangePapersResultBean)state[0],(HomeKingKong)state[1],(JoinPoint)state[2]);
        return null;
    }
}
