/*
 * Around closure that runs StateSelectSchool$4.onNextBody once the SafeAspectJ advice proceeds,
 * handing it the province and city result.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectSchool$4$AjcClosure5 extends AroundClosure {
    public StateSelectSchool$4$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots follow the args array {this, b, point} from StateSelectSchool$4.onNext; a mismatch
        // fails here with a ClassCastException.
        StateSelectSchool$4 state = (StateSelectSchool$4) this.state[0];
        GetProvinceCitiesResultBean getProvinceCitiesResultBean = (GetProvinceCitiesResultBean) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        StateSelectSchool$4.onNextBody(state, getProvinceCitiesResultBean, joinPoint);
        return null;
    }
}
