/*
 * Lets AspectJ around advice run the BackKeyListener key handler. The state holds the listener,
 * dialog, boxed key code, event and join point, in that order; run unboxes the key code, calls
 * onKeyImpl and boxes its boolean so the advice can return it as an Object.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnKeyClosure extends AroundClosure {
    public OnKeyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SimpleTipDialog.BackKeyListener.onKeyImpl((SimpleTipDialog.BackKeyListener) state[0], (DialogInterface) state[1],
                Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
