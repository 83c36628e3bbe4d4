/*
 * Lets SafeAspectJ's around advice run the submit-click body, by unpacking the listener, view and
 * join point that were captured when the closure was built.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeTestSuccessNewDialog$1$HandleSubmitClickClosure extends AroundClosure {
    public ArrangeTestSuccessNewDialog$1$HandleSubmitClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the state array built in onClick. The run arguments are not
        // read.
        ArrangeTestSuccessNewDialog$1.handleSubmitClick((ArrangeTestSuccessNewDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
