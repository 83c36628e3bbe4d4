/*
 * Around-advice closure for NetService$17.onNext. state[1] is cast to GetClassListResultBean, so
 * the state array must hold subscriber, bean and join point in that order.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.GetClassListResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$17$AjcClosure5 extends AroundClosure {
    public NetService$17$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$17.runOnNext((NetService$17) state[0], (GetClassListResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
