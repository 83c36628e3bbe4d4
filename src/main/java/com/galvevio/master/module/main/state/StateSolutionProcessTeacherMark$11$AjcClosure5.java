/*
 * Calls $11.handleResult when the around advice proceeds; run declares Throwable because that
 * handler can end the state through uploadSolutionProcessMarkFinished, which may throw any
 * throwable.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessTeacherMark$11$AjcClosure5 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$11$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark$11.handleResult((StateSolutionProcessTeacherMark$11) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
