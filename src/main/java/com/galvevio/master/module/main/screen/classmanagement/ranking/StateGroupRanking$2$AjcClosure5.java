/*
 * Around closure for StateGroupRanking$2.onNext. When run, it unpacks its state into onNextBody
 * with the subscriber, the ResultBean and the join point.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateGroupRanking$2$AjcClosure5 extends AroundClosure {
    public StateGroupRanking$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The ResultBean cast at index 1 matches the value onNext stored there, between the
        // subscriber and the JoinPoint.
        StateGroupRanking$2.onNextBody(
                (StateGroupRanking$2)state[0],
                (ResultBean)state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
