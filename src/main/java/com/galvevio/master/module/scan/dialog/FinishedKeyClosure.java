/*
 * Lets SafeAspectJ's advice resume FinishedKeyListener.handleBackKey from the captured onKey
 * arguments, and boxes the boolean it returns.
 */
package com.galvevio.master.module.scan.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FinishedKeyClosure extends AroundClosure {

    public FinishedKeyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 2 holds the key code boxed by onKey, unboxed here to an int.
        Object[] state = this.state;
        // Ignores args. The indices follow the state array built in FinishedKeyListener.onKey.
        return Conversions.booleanObject(FinishedKeyListener.handleBackKey((FinishedKeyListener) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
