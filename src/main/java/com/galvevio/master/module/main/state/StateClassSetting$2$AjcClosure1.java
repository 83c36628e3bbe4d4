/*
 * Runs the onStart body of StateClassSetting$2 for an AspectJ around advice: slot 0 holds the
 * subscriber and slot 1 the join point.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSetting$2$AjcClosure1 extends AroundClosure {
    public StateClassSetting$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateClassSetting$2.onStartBody((StateClassSetting$2) state[0], (JoinPoint) state[1]);
        // onStartBody is void, so null is the advice result.
        return null;
    }
}
