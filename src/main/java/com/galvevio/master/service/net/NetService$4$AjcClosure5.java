/*
 * This closure serves the onNext join point. run casts state slots 0 to 2 to subscriber,
 * ResultBean and join point, passes them to onNext_aroundBody10, and returns null.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$4$AjcClosure5 extends AroundClosure  {
    public NetService$4$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$4.onNext_aroundBody10(((NetService$4)state[0]), ((ResultBean)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
