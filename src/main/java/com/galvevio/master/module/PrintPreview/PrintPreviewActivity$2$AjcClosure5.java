/*
 * Unpacks the state array from PrintPreviewActivity$2.onPageScrollStateChanged (the listener, the
 * boxed state and the JoinPoint) and calls onPageScrollStateChangedImpl, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrintPreviewActivity$2$AjcClosure5 extends AroundClosure {
    public PrintPreviewActivity$2$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity$2.onPageScrollStateChangedImpl((PrintPreviewActivity$2) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
