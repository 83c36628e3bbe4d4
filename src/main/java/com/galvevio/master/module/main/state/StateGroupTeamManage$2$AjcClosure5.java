/*
 * Lets the SafeAspectJ around advice run the add subscriber's result handling: run passes state
 * slots 0, 1 and 2 as subscriber, AddTeamResultBean and join point to onNextBody.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.AddTeamResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateGroupTeamManage$2$AjcClosure5 extends AroundClosure {
    public StateGroupTeamManage$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateGroupTeamManage$2.onNextBody((StateGroupTeamManage$2) state[0], (AddTeamResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
