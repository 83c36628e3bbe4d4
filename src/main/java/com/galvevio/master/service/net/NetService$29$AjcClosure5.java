/*
 * Lets the around advice run NetService$29.onNextBody by wrapping the subscriber, the received
 * GetStudentPaperProfileResultBean and the JoinPoint in an AspectJ closure.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$29$AjcClosure5 extends AroundClosure {
    public NetService$29$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The casts require state in the order subscriber, profile result bean, JoinPoint.
        Object[] state = this.state;
        NetService$29.onNextBody((NetService$29) state[0], (GetStudentPaperProfileResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
