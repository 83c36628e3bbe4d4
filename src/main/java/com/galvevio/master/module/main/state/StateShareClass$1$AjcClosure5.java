/*
 * Lets the advice proceed into StateShareClass$1.onNextBody with the observer, the
 * GetLockGroupResultBean result and the join point from state slots 0 to 2, returning null because
 * the body is void.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetLockGroupResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateShareClass$1$AjcClosure5 extends AroundClosure {
    public StateShareClass$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        StateShareClass$1.onNextBody((StateShareClass$1) this.state[0], (GetLockGroupResultBean) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
