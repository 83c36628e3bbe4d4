/*
 * Around-closure for NetService$44.onNext: run ignores its args, unpacks subscriber, ResultBean
 * and join point from state by index, calls handleNext, and returns null.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$44$AjcClosure5 extends AroundClosure {
    public NetService$44$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        NetService$44.handleNext((NetService$44) this.state[0], (ResultBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
