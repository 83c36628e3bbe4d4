/*
 * Lets the SafeAspectJ around advice run the delete subscriber's result handling: run passes state
 * slots 0, 1 and 2 as subscriber, ResultBean and join point to onNextBody.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateGroupTeamManage$1$AjcClosure5 extends AroundClosure {
    public StateGroupTeamManage$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateGroupTeamManage$1.onNextBody((StateGroupTeamManage$1) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
