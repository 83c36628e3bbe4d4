/*
 * Closure that lets the aspect run the like subscriber's static handleResult with the subscriber,
 * GetLikeResultBean and join point stored by onNext.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetLikeResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperTestReport$4$AjcClosure5 extends AroundClosure {
    public StateStudentPaperTestReport$4$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches onNext's array: subscriber, response, join point; the run argument
        // itself is never read.
        Object[] state = this.state;
        StateStudentPaperTestReport$4.handleResult((StateStudentPaperTestReport$4) state[0], (GetLikeResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
