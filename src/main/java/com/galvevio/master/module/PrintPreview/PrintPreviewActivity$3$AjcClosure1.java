/*
 * Unpacks the state array from PrintPreviewActivity$3.onRenderError (the listener, the boxed
 * position and the JoinPoint) and calls onRenderErrorImpl, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrintPreviewActivity$3$AjcClosure1 extends AroundClosure {
    public PrintPreviewActivity$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity$3.onRenderErrorImpl((PrintPreviewActivity$3) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
