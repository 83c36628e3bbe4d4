/*
 * Closure that lets the aspect run the message subscriber's static handleResult with the
 * subscriber, response and join point stored by onNext.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperTestReport$3$AjcClosure5 extends AroundClosure {
    public StateStudentPaperTestReport$3$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches onNext's array: subscriber, ResultBean, join point; the run argument
        // itself is not read.
        Object[] state = this.state;
        StateStudentPaperTestReport$3.handleResult((StateStudentPaperTestReport$3) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
