/*
 * Runs the original body of StateClassEditStudents$1.onNext when SafeAspectJ's around advice
 * proceeds. run reads the subscriber, the group-students response and the join point from the
 * packed state, then calls handleResult, which may throw.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassEditStudents$1$AjcClosure3 extends AroundClosure {
    public StateClassEditStudents$1$AjcClosure3(Object[] args) {
        super(args);
        
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateClassEditStudents$1 paramThis = (StateClassEditStudents$1) state[0];
        // The state order {subscriber, response, join point} must match the args array built in
        // onNext.
        StateClassEditStudents$1.handleResult(paramThis, (GetGroupStudentsResultBean) state[1], (JoinPoint) state[2]);
        
        return null;
    }
}
