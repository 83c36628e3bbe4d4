/*
 * Closure that lets the aspect run the reset-submit subscriber's static handleResult using the
 * subscriber, response and join point stored when onNext built it.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentPaperTestReport$1$AjcClosure3 extends AroundClosure {
    public StateStudentPaperTestReport$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches the array built in onNext: subscriber, ResultBean, join point; the
        // run argument itself is ignored.
        Object[] state = this.state;
        StateStudentPaperTestReport$1.handleResult((StateStudentPaperTestReport$1) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
