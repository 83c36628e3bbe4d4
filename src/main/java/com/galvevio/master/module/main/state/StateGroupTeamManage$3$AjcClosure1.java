/*
 * Lets the SafeAspectJ around advice run the edit subscriber's completion: run takes the
 * subscriber from state slot 0 and the join point from slot 1, then calls onCompletedBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateGroupTeamManage$3$AjcClosure1 extends AroundClosure {
    public StateGroupTeamManage$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateGroupTeamManage$3.onCompletedBody((StateGroupTeamManage$3) state[0], (JoinPoint) state[1]);
        return null;
    }
}
