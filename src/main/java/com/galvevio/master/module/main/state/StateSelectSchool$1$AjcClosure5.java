/*
 * Around closure that runs StateSelectSchool$1.onNextBody once the SafeAspectJ advice proceeds,
 * handing it the nearby-schools result the subscriber received.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetNearbySchoolsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectSchool$1$AjcClosure5 extends AroundClosure {
    public StateSelectSchool$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Slots follow the args array {this, b, point} from StateSelectSchool$1.onNext, so a
        // mismatch would fail here with a ClassCastException.
        StateSelectSchool$1 state = (StateSelectSchool$1) this.state[0];
        GetNearbySchoolsResultBean getNearbySchoolsResultBean = (GetNearbySchoolsResultBean) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        StateSelectSchool$1.onNextBody(state, getNearbySchoolsResultBean, joinPoint);
        // The wrapped body is void, so the advice always gets null back.
        return null;
    }
}
