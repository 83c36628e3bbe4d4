/*
 * Unpacks the activity, the clicked View and the JoinPoint built in onClick and calls onClickImpl,
 * which picks a share type by view id.
 */
package com.galvevio.master.module.PrintPreview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintPreviewActivity$AjcClosure15 extends AroundClosure {
    public PrintPreviewActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrintPreviewActivity.onClickImpl((PrintPreviewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
