/*
 * Unpacks the dialog-button listener, the clicked View and the JoinPoint from the state array and
 * calls dismissAndFinishImpl, returning null.
 */
package com.galvevio.master.module.PrintPreview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$6$AjcClosure1 extends AroundClosure {
    public PrintPreviewActivity$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity$6.dismissAndFinishImpl((PrintPreviewActivity$6) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
