/*
 * Unpacks the activity, the resource string, the StatusMessage and the JoinPoint from
 * onResourcesError and calls onResourcesErrorImpl, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import com.sybelio.statuscode.StatusMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$AjcClosure9 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity.onResourcesErrorImpl((PrintPreviewActivity) state[0], (String) state[1], (StatusMessage) state[2], (JoinPoint) state[3]);
        return null;
    }
}
