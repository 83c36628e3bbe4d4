/*
 * Around closure that runs StateSelectSchool.locationBody once the SafeAspectJ advice proceeds,
 * giving it the state instance and the command receiver that location() captured.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectSchool$AjcClosure1 extends AroundClosure {
    public StateSelectSchool$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots follow the args array {this, receiver, point} from location(), and the state array
        // is fixed when the closure is built.
        StateSelectSchool state = (StateSelectSchool) this.state[0];
        ICommandReceiver iCommandReceiver = (ICommandReceiver) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        StateSelectSchool.locationBody(state, iCommandReceiver, joinPoint);
        return null;
    }
}
