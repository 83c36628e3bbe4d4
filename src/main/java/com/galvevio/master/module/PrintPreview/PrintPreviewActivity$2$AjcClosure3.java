/*
 * Unpacks the state array from PrintPreviewActivity$2.onPageSelected (the listener, the boxed
 * position and the JoinPoint) and passes them to onPageSelectedImpl, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrintPreviewActivity$2$AjcClosure3 extends AroundClosure {
    public PrintPreviewActivity$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity$2.onPageSelectedImpl((PrintPreviewActivity$2) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
