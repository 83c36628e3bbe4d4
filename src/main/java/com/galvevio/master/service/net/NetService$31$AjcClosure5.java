/*
 * Runs NetService$31.onNextAdvice with the subscriber, the GetHistoryGroupResultBean and the join
 * point cast from the state array in onNext's packing order.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.group.GetHistoryGroupResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$31$AjcClosure5 extends AroundClosure {
    public NetService$31$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$31.onNextAdvice((NetService$31) state[0], (GetHistoryGroupResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
