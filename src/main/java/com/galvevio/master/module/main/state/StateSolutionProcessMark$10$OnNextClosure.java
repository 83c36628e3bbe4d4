/*
 * Closure that runs StateSolutionProcessMark$10.onNextAdvice when its linked join point proceeds.
 * It rebuilds the call from the state array that onNext packed.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$10$OnNextClosure extends AroundClosure {
    public StateSolutionProcessMark$10$OnNextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Layout is subscriber, ResultBean, join point. The returned null stands for the void
        // result of the advised method.
        StateSolutionProcessMark$10.onNextAdvice((StateSolutionProcessMark$10) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
