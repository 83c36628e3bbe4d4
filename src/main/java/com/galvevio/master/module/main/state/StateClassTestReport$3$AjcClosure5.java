/*
 * Closure for onNext of StateClassTestReport$3: state holds the subscriber, the ResultBean and the
 * join point in that order, and run hands them to the static onNextAdvice and returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassTestReport$3$AjcClosure5 extends AroundClosure {
    public StateClassTestReport$3$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateClassTestReport$3.onNextAdvice((StateClassTestReport$3) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
