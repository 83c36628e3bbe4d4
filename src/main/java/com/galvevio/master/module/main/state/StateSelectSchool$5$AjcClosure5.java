/*
 * Around closure that runs StateSelectSchool$5.onNextBody once the SafeAspectJ advice proceeds,
 * handing it the update result.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectSchool$5$AjcClosure5 extends AroundClosure {
    public StateSelectSchool$5$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots follow the args array {this, result, point} from StateSelectSchool$5.onNext.
        StateSelectSchool$5 state = (StateSelectSchool$5) this.state[0];
        ResultBean resultBean = (ResultBean) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        StateSelectSchool$5.onNextBody(state, resultBean, joinPoint);
        return null;
    }
}
