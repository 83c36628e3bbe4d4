/*
 * Unpacks the activity, the saved Bundle and the JoinPoint from the state array built in onCreate
 * and runs onCreateImpl, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$AjcClosure1 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity.onCreateImpl((PrintPreviewActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
