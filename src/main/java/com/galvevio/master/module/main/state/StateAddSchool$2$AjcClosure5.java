/*
 * When run by the around advice, this closure casts its three state entries to the subscriber, the
 * result bean and the join point and passes them to the update result handler.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAddSchool$2$AjcClosure5 extends AroundClosure {
    public StateAddSchool$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateAddSchool$2.handleUpdateResult((StateAddSchool$2) this.state[0], (ResultBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
