/*
 * Holds the item and the join point for getmTextButton; when the advice proceeds, run returns
 * mTextButton through returnTextButton as the call's result.
 */
package com.galvevio.master.module.main.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperReportItem$AjcClosure3 extends AroundClosure {
    public PaperReportItem$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] objArr) {
        return PaperReportItem.returnTextButton((PaperReportItem) this.state[0], (JoinPoint) this.state[1]);
    }
}
