/*
 * Runs the onError body of StateClassSetting$3 for an AspectJ around advice: state slots 0 to 2
 * hold the subscriber, the throwable and the join point.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSetting$3$AjcClosure1 extends AroundClosure {
    public StateClassSetting$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateClassSetting$3.onErrorBody((StateClassSetting$3) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        // Null stands for the void result.
        return null;
    }
}
