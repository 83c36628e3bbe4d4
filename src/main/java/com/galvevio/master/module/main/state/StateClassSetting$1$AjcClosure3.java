/*
 * Runs the onNext body of StateClassSetting$1 for an AspectJ around advice, casting state slots 0
 * to 2 to the subscriber, the class list result and the join point.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSetting$1$AjcClosure3 extends AroundClosure {
    public StateClassSetting$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateClassSetting$1.onNextBody((StateClassSetting$1) state[0], (GetArchiveClassListResultBean) state[1], (JoinPoint) state[2]);
        // Null is returned because onNextBody is void.
        return null;
    }
}
