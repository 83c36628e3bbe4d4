/*
 * Around-advice closure for NetService$16.onNext. state[1] is the ResultBean cast back from
 * Object, in the slot order onNext used when building the array.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$16$AjcClosure5 extends AroundClosure {
    public NetService$16$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$16.handleNext((NetService$16) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
