/*
 * Closure whose state holds the dialog, the new button text and the join point. When run, it
 * passes them to applyBottomButtonText, which writes the text into the bottom button, and returns
 * null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonSingleSelectDialog$SetBottomButtonTextClosure extends AroundClosure {
    public CommonSingleSelectDialog$SetBottomButtonTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonSingleSelectDialog.applyBottomButtonText((CommonSingleSelectDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
