/*
 * Takes the activity and its JoinPoint from the state array built in onDestroy and calls
 * onDestroyImpl, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$AjcClosure13 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity.onDestroyImpl((PrintPreviewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
