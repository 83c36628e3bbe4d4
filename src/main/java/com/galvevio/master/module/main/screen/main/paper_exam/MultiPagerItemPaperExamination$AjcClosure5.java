/*
 * Lets SafeAspectJ around advice run the onDestroy body. Run reads state as
 * {MultiPagerItemPaperExamination, JoinPoint} in that order, calls logOnDestroy and returns null.
 */
package com.galvevio.master.module.main.screen.main.paper_exam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPaperExamination$AjcClosure5 extends AroundClosure {
    public MultiPagerItemPaperExamination$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemPaperExamination.logOnDestroy((MultiPagerItemPaperExamination)state[0], (JoinPoint)state[1]);
        return null;
    }
}
