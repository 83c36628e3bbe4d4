/*
 * Run unpacks the stored state into StateMain$1.onNextAdvice: the subscriber, then the profile
 * result, then the join point. This order must match the array that StateMain$1.onNext builds.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetProfileResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$1$AjcClosure3 extends AroundClosure {
    public StateMain$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$1.onNextAdvice((StateMain$1) state[0], (GetProfileResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
