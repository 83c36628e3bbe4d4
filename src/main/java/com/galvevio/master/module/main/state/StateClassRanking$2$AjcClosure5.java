/*
 * Closure that the AspectJ around advice runs for the encourage subscriber's result handling.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassRanking$2$AjcClosure5 extends AroundClosure {
    public StateClassRanking$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots hold the subscriber, the result and the join point, in the order onNext packs
        // them; other orders fail at the casts.
        Object[] state = this.state;
        StateClassRanking$2.onNextBody((StateClassRanking$2)state[0], (ResultBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
