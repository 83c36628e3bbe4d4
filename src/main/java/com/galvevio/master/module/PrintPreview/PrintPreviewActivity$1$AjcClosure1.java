/*
 * Unpacks the state array built by PrintPreviewActivity$1.onClickBackListener, which holds the
 * listener, the boxed type and the JoinPoint, and calls onClickBackImpl with them, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrintPreviewActivity$1$AjcClosure1 extends AroundClosure {
    public PrintPreviewActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PrintPreviewActivity$1.onClickBackImpl((PrintPreviewActivity$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
