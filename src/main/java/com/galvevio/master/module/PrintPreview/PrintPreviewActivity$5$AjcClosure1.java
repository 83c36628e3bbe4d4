/*
 * Unpacks the state array (the PrintPreviewActivity$5 subscriber used by loadPdfLink, a Throwable
 * and a JoinPoint) and calls PrintPreviewActivity$5.onErrorImpl, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$5$AjcClosure1 extends AroundClosure {
    public PrintPreviewActivity$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity$5.onErrorImpl((PrintPreviewActivity$5) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
