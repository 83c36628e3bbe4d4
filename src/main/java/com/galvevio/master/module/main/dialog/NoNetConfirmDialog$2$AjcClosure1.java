/*
 * Closure that SafeAspectJ's around advice receives for the second NoNetConfirmDialog click
 * listener; run unpacks the listener, view and join point and calls openWirelessSettings,
 * returning null.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoNetConfirmDialog$2$AjcClosure1 extends AroundClosure {
    public NoNetConfirmDialog$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoNetConfirmDialog$2.openWirelessSettings((NoNetConfirmDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
