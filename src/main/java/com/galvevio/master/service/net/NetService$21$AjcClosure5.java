/*
 * Closure for NetService$21's onNext. run casts state slots 0 to 2 to the subscriber, the
 * ResultBean and the join point, then calls adviseNext.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$21$AjcClosure5 extends AroundClosure {
    public NetService$21$AjcClosure5(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        NetService$21.adviseNext((NetService$21) this.state[0], (ResultBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
