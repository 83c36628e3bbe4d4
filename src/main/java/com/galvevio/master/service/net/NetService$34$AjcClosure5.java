/*
 * Around-advice closure for NetService$34 replies: run casts state[1] to
 * GetPapersSummaryResultBean, matching onNext's argument, and hands it with the subscriber and
 * join point to dispatchNext.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$34$AjcClosure5 extends AroundClosure {
    public NetService$34$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$34.dispatchNext((NetService$34) state[0], (GetPapersSummaryResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
