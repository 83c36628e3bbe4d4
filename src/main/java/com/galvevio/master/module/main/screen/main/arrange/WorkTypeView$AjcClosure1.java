/*
 * Around-advice closure for getPaperRadioButton. Its run returns the paper button from
 * WorkTypeView.getPaperRadioButtonBody, and the advice passes that value back to the caller.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkTypeView$AjcClosure1 extends AroundClosure {
    public WorkTypeView$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return WorkTypeView.getPaperRadioButtonBody((WorkTypeView) this.state[0], (JoinPoint) this.state[1]);
    }
}
