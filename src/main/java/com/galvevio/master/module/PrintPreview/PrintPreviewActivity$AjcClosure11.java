/*
 * Unpacks the activity, the boxed progress value, the message string and the JoinPoint from
 * onProgress and calls onProgressImpl, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrintPreviewActivity$AjcClosure11 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity.onProgressImpl((PrintPreviewActivity) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
