/*
 * Closure that SafeAspectJ's around advice receives for the first NoNetConfirmDialog click
 * listener; run unpacks the stored listener, view and join point and calls dismissOnClick,
 * returning null.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoNetConfirmDialog$1$AjcClosure1 extends AroundClosure {
    public NoNetConfirmDialog$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state indexes follow the array built in NoNetConfirmDialog$1.onClick: listener, then
        // view, then join point.
        NoNetConfirmDialog$1.dismissOnClick((NoNetConfirmDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
