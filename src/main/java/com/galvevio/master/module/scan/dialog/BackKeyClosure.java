/*
 * Lets SafeAspectJ's advice resume BackKeyListener.handleBackKey from the captured onKey
 * arguments, and boxes its boolean result for the advice to return.
 */
package com.galvevio.master.module.scan.dialog;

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
        // state[2] holds the boxed key code and is unboxed back to int here.
        Object[] state = this.state;
        // Ignores args. The state indices follow the array built in BackKeyListener.onKey.
        return Conversions.booleanObject(BackKeyListener.handleBackKey((BackKeyListener) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
