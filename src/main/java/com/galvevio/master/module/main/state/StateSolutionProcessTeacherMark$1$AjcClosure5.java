/*
 * Calls $1.handleResult when the around advice proceeds: slot 0 is the subscriber, slot 1 the
 * ResultBean (possibly null, which handleResult accepts), slot 2 the join point, as onNext packs
 * them.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessTeacherMark$1$AjcClosure5 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark$1.handleResult((StateSolutionProcessTeacherMark$1) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
