/*
 * Wraps the find-teacher-by-phone result callback as an AspectJ around closure; run casts the
 * state entries to the subscriber, the FindTeacherByPhoneBean and the join point, by position, and
 * passes them to handleFindTeacherResult.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.FindTeacherByPhoneBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTransferClass$3$AjcClosure3 extends AroundClosure {
    public StateTransferClass$3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTransferClass$3.handleFindTeacherResult((StateTransferClass$3) state[0], (FindTeacherByPhoneBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
