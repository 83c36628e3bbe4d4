/*
 * Runs the onNext body of StateClassSetting$3 for an AspectJ around advice, casting state slots 0
 * to 2 to the subscriber, the plain result bean and the join point.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSetting$3$AjcClosure3 extends AroundClosure {
    public StateClassSetting$3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateClassSetting$3.onNextBody((StateClassSetting$3) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        // Null is returned because onNextBody is void.
        return null;
    }
}
