/*
 * Closure for StateEditInfo$2.onNext; run casts state slots 0, 1 and 2 to the subscriber, the bind
 * result and the join point, matching the array built in onNext.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetBindTeachBookResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateEditInfo$2$AjcClosure5 extends AroundClosure {
    public StateEditInfo$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateEditInfo$2.onNextBody((StateEditInfo$2)state[0], (GetBindTeachBookResultBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
