/*
 * Around-advice closure for NetService$15.onNext. state[1] is cast back to
 * GetPaperAllGroupScanCondResultBean, so the array built in onNext must hold subscriber, bean and
 * join point in that order.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$15$AjcClosure5 extends AroundClosure {
    public NetService$15$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$15.handleNext((NetService$15) state[0], (GetPaperAllGroupScanCondResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
