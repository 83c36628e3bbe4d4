/*
 * Runs the onNext body of StateClassSetting$2 for an AspectJ around advice, casting state slots 0
 * to 2 to the subscriber, the lock group result and the join point.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetLockGroupResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSetting$2$AjcClosure5 extends AroundClosure {
    public StateClassSetting$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateClassSetting$2.onNextBody((StateClassSetting$2) state[0], (GetLockGroupResultBean) state[1], (JoinPoint) state[2]);
        // onNextBody is void, so null is returned.
        return null;
    }
}
