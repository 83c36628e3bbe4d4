/*
 * Around-advice closure for the scoring reply in StateSimpleSolutionProcessMark$3. When
 * SafeAspectJ proceeds, run unpacks the subscriber, the ResultBean and the join point from slots 0
 * to 2 and calls handleNext.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$3$AjcClosure5 extends AroundClosure {
    public StateSimpleSolutionProcessMark$3$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSimpleSolutionProcessMark$3 inst = (StateSimpleSolutionProcessMark$3) state[0];
        // The ResultBean in slot 1 is the server's reply to the scoring request.
        ResultBean resultBean = (ResultBean) state[1];
        StateSimpleSolutionProcessMark$3.handleNext(inst, resultBean, (JoinPoint) state[2]);
        return null;
    }
}
