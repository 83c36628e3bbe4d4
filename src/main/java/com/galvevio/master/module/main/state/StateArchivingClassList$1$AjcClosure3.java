/*
 * Lets an AspectJ around-advice run the onNext handling of StateArchivingClassList$1 later, with
 * the class-list result, through this closure.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateArchivingClassList$1$AjcClosure3 extends AroundClosure {
    public StateArchivingClassList$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor's array: the observer, the GetArchiveClassListResultBean and the
        // join point, in that order. The method returns null because the advised callback is void.
        Object[] state = this.state;
        StateArchivingClassList$1.onNextAdvice((StateArchivingClassList$1) state[0], (GetArchiveClassListResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
