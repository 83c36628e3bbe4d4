/*
 * Unpacks the five-slot state array from PrintPreviewActivity$2.onPageScrolled and calls
 * onPageScrolledImpl: the listener, the unboxed position, offset and pixel offset, then the
 * JoinPoint.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrintPreviewActivity$2$AjcClosure1 extends AroundClosure {
    public PrintPreviewActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity$2.onPageScrolledImpl((PrintPreviewActivity$2) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
