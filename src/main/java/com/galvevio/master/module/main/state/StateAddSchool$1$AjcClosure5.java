/*
 * When run by the around advice, this closure casts its three state entries to the subscriber, the
 * add-school result bean and the join point, in that order, and passes them to the result handler.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetAddCustomSchoolResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateAddSchool$1$AjcClosure5 extends AroundClosure {
    public StateAddSchool$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateAddSchool$1.handleAddResult((StateAddSchool$1) this.state[0], (GetAddCustomSchoolResultBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
