/*
 * Lets SafeAspectJ's around advice run the close-click body, by unpacking the listener, view and
 * join point that onClick stored.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeTestSuccessNewDialog$2$HandleCloseClickClosure extends AroundClosure {
    public ArrangeTestSuccessNewDialog$2$HandleCloseClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the state order in ArrangeTestSuccessNewDialog$2.onClick. The run
        // arguments are unused.
        ArrangeTestSuccessNewDialog$2.handleCloseClick((ArrangeTestSuccessNewDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
