/*
 * Lets SafeAspectJ around advice run the onSelected body. Run reads state as
 * {MultiPagerItemPaperExamination, JoinPoint} by position, passes both to trackOnSelected and
 * returns null.
 */
package com.galvevio.master.module.main.screen.main.paper_exam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPaperExamination$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPaperExamination$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiPagerItemPaperExamination.trackOnSelected((MultiPagerItemPaperExamination)state[0], (JoinPoint)state[1]);
        return null;
    }
}
