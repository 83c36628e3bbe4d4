/*
 * Wraps the onNext call of StateMyTeachBook$1 so SafeAspectJ's around advice can run it; run
 * unpacks the saved state and passes the received bean to handleLoadResult.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetTeachBookBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMyTeachBook$1$AjcClosure5 extends AroundClosure { 

    public StateMyTeachBook$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMyTeachBook$1 subscriber = (StateMyTeachBook$1) state[0];
        // The order is subscriber, bean, join point, matching the args array in onNext. The run
        // parameter is ignored and only this.state is read.
        subscriber.handleLoadResult((GetTeachBookBean) state[1], (JoinPoint) state[2]);
        return null;
    }

}
