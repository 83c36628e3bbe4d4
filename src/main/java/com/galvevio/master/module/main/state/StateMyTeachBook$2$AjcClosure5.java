/*
 * Wraps the onNext call of StateMyTeachBook$2 so SafeAspectJ's around advice can run it; run
 * unpacks the saved state and passes the bind result to handleBindResult.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetBindTeachBookResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMyTeachBook$2$AjcClosure5 extends AroundClosure { 

    public StateMyTeachBook$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMyTeachBook$2 subscriber = (StateMyTeachBook$2) state[0];
        // The order is subscriber, result bean, join point, matching onNext's args array. The run
        // parameter is ignored in favour of this.state.
        subscriber.handleBindResult((GetBindTeachBookResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }

}
