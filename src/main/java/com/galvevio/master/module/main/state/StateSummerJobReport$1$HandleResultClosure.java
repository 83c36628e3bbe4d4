/*
 * Around-advice closure for the result callback: run reads the subscriber, the result bean and the
 * join point from state slots 0 to 2, calls onNextBody and returns null since that body returns
 * nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.arrange.GetVacationPapersResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSummerJobReport$1$HandleResultClosure extends AroundClosure {
    public StateSummerJobReport$1$HandleResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSummerJobReport$1.onNextBody((StateSummerJobReport$1) state[0], (GetVacationPapersResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
