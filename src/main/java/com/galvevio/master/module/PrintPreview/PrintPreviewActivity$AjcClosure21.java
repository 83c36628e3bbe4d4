/*
 * Returns the dialog from createConfirmDialogImpl, so getPublishAnswerConfirmDialog can cast the
 * result of aroundJoinPoint back to SingleContentConfirmDialog.
 */
package com.galvevio.master.module.PrintPreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$AjcClosure21 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PrintPreviewActivity.createConfirmDialogImpl((PrintPreviewActivity) state[0], (JoinPoint) state[1]);
    }
}
