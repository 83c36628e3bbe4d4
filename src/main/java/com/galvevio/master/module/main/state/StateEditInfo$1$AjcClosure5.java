/*
 * Closure for StateEditInfo$1.onNext; run casts state slots 0, 1 and 2 to the subscriber, the
 * default-book result and the join point, so that order must match the array built in onNext.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetSchoolDefaultTeachBookResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateEditInfo$1$AjcClosure5 extends AroundClosure {
    public StateEditInfo$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateEditInfo$1.onNextBody((StateEditInfo$1)state[0], (GetSchoolDefaultTeachBookResultBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
