/*
 * Takes the activity and JoinPoint from the onBackPressed state array and calls onBackPressedImpl.
 * Its throwables pass out through run.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$AjcClosure19 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PrintPreviewActivity.onBackPressedImpl((PrintPreviewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
