/*
 * Unpacks this listener and its JoinPoint from the state array and calls releaseShareListenerImpl.
 * The closure returns null because run has no result.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$4$AjcClosure1 extends AroundClosure {
    public PrintPreviewActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity$4.releaseShareListenerImpl((PrintPreviewActivity$4) state[0], (JoinPoint) state[1]);
        return null;
    }
}
