/*
 * Around-closure for NetService$43.onNext: run ignores args, unpacks subscriber, ResultBean and
 * join point from state in that order, calls runNext, and returns null.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$43$AjcClosure5 extends AroundClosure {
    public NetService$43$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        NetService$43.runNext((NetService$43) this.state[0], (ResultBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
