/*
 * Bridges SafeAspectJ's around advice back to the back-key handler. run unpacks the state array
 * built in BackKeyListener.onKey, unboxes the key code, calls the static BackKeyListener.onKey and
 * boxes its boolean result.
 */
package com.galvevio.master.module.main.dialog.common;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BackKeyClosure extends AroundClosure {
    public BackKeyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BackKeyListener.onKey((BackKeyListener) state[0],
                (DialogInterface) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
