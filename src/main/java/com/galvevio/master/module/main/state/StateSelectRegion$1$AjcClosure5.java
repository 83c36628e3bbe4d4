/*
 * Holds an onNext call of StateSelectRegion$1 for around advice. run() declares throws Throwable
 * because onNextBody does, and it passes the stored subscriber, result bean and join point
 * through.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectRegion$1$AjcClosure5 extends AroundClosure {
    public StateSelectRegion$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateSelectRegion$1.onNextBody((StateSelectRegion$1) state[0], (GetCityRegionsResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
