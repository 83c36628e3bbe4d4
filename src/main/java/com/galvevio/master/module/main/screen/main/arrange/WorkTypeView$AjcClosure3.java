/*
 * Around-advice closure for getOnlineRadioButton. Its run returns the online button from
 * WorkTypeView.getOnlineRadioButtonBody, and the advice passes that value back to the caller.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkTypeView$AjcClosure3 extends AroundClosure {
    public WorkTypeView$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return WorkTypeView.getOnlineRadioButtonBody((WorkTypeView) this.state[0], (JoinPoint) this.state[1]);
    }
}
