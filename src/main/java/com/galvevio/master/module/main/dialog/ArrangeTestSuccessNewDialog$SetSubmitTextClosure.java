/*
 * Lets SafeAspectJ's around advice run setSubmitText, taking the dialog, the text and the join
 * point from the captured state.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeTestSuccessNewDialog$SetSubmitTextClosure extends AroundClosure {
    public ArrangeTestSuccessNewDialog$SetSubmitTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String cast relies on setButtonText putting the text in slot 1.
        ArrangeTestSuccessNewDialog.setSubmitText((ArrangeTestSuccessNewDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
