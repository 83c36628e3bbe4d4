/*
 * Holds an onNext call of StateSelectProvince$1 for AspectJ around advice. run() casts the stored
 * subscriber, result bean and join point back to their types and calls onNextBody, returning null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectProvince$1$AjcClosure5 extends AroundClosure {
    public StateSelectProvince$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSelectProvince$1.onNextBody((StateSelectProvince$1) state[0], (GetProvinceCitiesResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
