/*
 * Wraps the state's getTeacherByPhone body as an AspectJ around closure; run takes the state, the
 * phone string and the join point, in that order, and calls requestTeacherByPhone.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTransferClass$AjcClosure3 extends AroundClosure {
    public StateTransferClass$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTransferClass.requestTeacherByPhone((StateTransferClass) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
