/*
 * Lets the around advice run the join subscriber's result body: run casts captured state slots 0,
 * 1 and 2 to the subscriber, the ResultBean and the join point, then returns null.
 */
package com.galvevio.master.module.main.state.mockexam;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateJoinMockExam$1$AjcClosure5 extends AroundClosure {

    public StateJoinMockExam$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateJoinMockExam$1.onJoinResult((StateJoinMockExam$1) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
