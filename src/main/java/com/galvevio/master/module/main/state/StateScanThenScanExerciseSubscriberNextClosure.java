/*
 * Closure for onNext. It casts the captured subscriber, result bean and join point and calls
 * onNextBody, which may open the paper edit page.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetExercisePaperResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateScanThenScanExerciseSubscriberNextClosure extends AroundClosure {
    public StateScanThenScanExerciseSubscriberNextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The captured array from the constructor is used. The run parameter is not.
        Object[] state = this.state;
        StateScanThenScanExerciseSubscriber.onNextBody((StateScanThenScanExerciseSubscriber) state[0], (GetExercisePaperResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
