/*
 * Around-advice closure for NetService$35 replies: run casts state[1] to
 * GetPapersBySubmitDurationResultBean, the onNext argument type, and forwards it with the
 * subscriber and join point to dispatchNext.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.GetPapersBySubmitDurationResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$35$AjcClosure5 extends AroundClosure {
    public NetService$35$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$35.dispatchNext((NetService$35) state[0], (GetPapersBySubmitDurationResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
