/*
 * Around-advice closure for the onNext callback of StateSimpleSolutionProcessMark$2. When
 * SafeAspectJ proceeds, run unpacks the subscriber, the ResultBean and the join point from state
 * slots 0 to 2 and calls handleNext.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSimpleSolutionProcessMark$2$AjcClosure5 extends AroundClosure {
    public StateSimpleSolutionProcessMark$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSimpleSolutionProcessMark$2 inst = (StateSimpleSolutionProcessMark$2) state[0];
        // The ResultBean sits in slot 1 because onNext packs it between the subscriber and the
        // join point.
        ResultBean resultBean = (ResultBean) state[1];
        StateSimpleSolutionProcessMark$2.handleNext(inst, resultBean, (JoinPoint) state[2]);
        return null;
    }
}
