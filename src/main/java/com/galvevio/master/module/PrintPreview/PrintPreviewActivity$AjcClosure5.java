/*
 * Unpacks the activity, the boxed request code, the permission and result arrays, and the
 * JoinPoint, then calls onRequestPermissionsResultImpl with them unchanged.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrintPreviewActivity$AjcClosure5 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity.onRequestPermissionsResultImpl((PrintPreviewActivity) state[0], Conversions.intValue(state[1]), (String[]) state[2], (int[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
