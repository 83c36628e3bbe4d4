/*
 * Around-advice closure for NetService$33 replies: run casts state[1] to
 * GetStudentPapersResultBean, the type onNext receives, and passes it with the subscriber and join
 * point to dispatchNext.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.group.GetStudentPapersResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$33$AjcClosure5 extends AroundClosure {
    public NetService$33$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$33.dispatchNext((NetService$33) state[0], (GetStudentPapersResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
