/*
 * Unpacks the five-slot state array from onActivityResult (the activity, the boxed request and
 * result codes, the Intent and the JoinPoint) and calls onActivityResultImpl.
 */
package com.galvevio.master.module.PrintPreview;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrintPreviewActivity$AjcClosure17 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity.onActivityResultImpl((PrintPreviewActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
