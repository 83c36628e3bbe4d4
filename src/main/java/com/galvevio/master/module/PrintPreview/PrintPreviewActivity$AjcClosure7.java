/*
 * Unpacks the activity, the resource string s, the CompletedResource and the JoinPoint from
 * onResourcesCompleted and calls onResourcesCompletedImpl, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import com.sybelio.download.CompletedResource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$AjcClosure7 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity.onResourcesCompletedImpl((PrintPreviewActivity) state[0], (String) state[1], (CompletedResource) state[2], (JoinPoint) state[3]);
        return null;
    }
}
