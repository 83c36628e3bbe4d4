/*
 * Holds the item, the boxed enable flag and the join point for setButtonEnable. run unboxes the
 * flag with Conversions.booleanValue and calls applyButtonEnable, then returns null because the
 * method is void.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaperReportItem$AjcClosure5 extends AroundClosure {
    public PaperReportItem$AjcClosure5(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] objArr) {
        PaperReportItem.applyButtonEnable((PaperReportItem) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
