/*
 * Holds the item and the join point for initComponent so SafeAspectJ's around advice can proceed
 * into buildLayout; run ignores its argument and returns null.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperReportItem$AjcClosure1 extends AroundClosure {
    public PaperReportItem$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] objArr) {
        PaperReportItem.buildLayout((PaperReportItem) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
