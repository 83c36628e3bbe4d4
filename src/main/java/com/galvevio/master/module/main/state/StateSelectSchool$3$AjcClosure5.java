/*
 * Around closure that runs StateSelectSchool$3.onNextBody once the SafeAspectJ advice proceeds,
 * handing it the city-schools result.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetSchoolsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectSchool$3$AjcClosure5 extends AroundClosure {
    public StateSelectSchool$3$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots follow the args array {this, b, point} from StateSelectSchool$3.onNext; a mismatch
        // fails with a ClassCastException.
        StateSelectSchool$3 state = (StateSelectSchool$3) this.state[0];
        GetSchoolsResultBean getSchoolsResultBean = (GetSchoolsResultBean) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        StateSelectSchool$3.onNextBody(state, getSchoolsResultBean, joinPoint);
        return null;
    }
}
