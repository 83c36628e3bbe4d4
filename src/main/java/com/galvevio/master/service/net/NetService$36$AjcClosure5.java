/*
 * Around-advice closure for NetService$36: run casts state[1] to GetSuitPaperResultBean and passes
 * it, between the subscriber and the join point, to handleNext, then returns null.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.group.GetSuitPaperResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$36$AjcClosure5 extends AroundClosure {
    public NetService$36$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$36.handleNext((NetService$36) state[0], (GetSuitPaperResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
