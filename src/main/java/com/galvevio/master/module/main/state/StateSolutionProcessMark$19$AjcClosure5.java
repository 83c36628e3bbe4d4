/*
 * Closure that SafeAspectJ runs for StateSolutionProcessMark$19.onNext. It casts state 0, 1 and 2
 * to the subscriber, the ResultBean and the JoinPoint, then calls onNextAdvice and returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$19$AjcClosure5 extends AroundClosure {
    public StateSolutionProcessMark$19$AjcClosure5(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessMark$19.onNextAdvice(((StateSolutionProcessMark$19)state[0]), ((ResultBean)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
