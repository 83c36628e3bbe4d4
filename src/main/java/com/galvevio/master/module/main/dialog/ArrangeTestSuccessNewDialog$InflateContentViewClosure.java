/*
 * Lets SafeAspectJ's around advice run the content-view inflation and returns the inflated View to
 * extendContentView.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeTestSuccessNewDialog$InflateContentViewClosure extends AroundClosure {
    public ArrangeTestSuccessNewDialog$InflateContentViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned rather than discarded, because extendContentView casts the
        // advice's return value to View.
        return ArrangeTestSuccessNewDialog.inflateContentView((ArrangeTestSuccessNewDialog) state[0], (JoinPoint) state[1]);
    }
}
