/*
 * Closure that lets SafeAspectJ's around advice run BaseTipDialog$2.onKeyBody for one key event.
 */
package com.galvevio.master.module.main.dialog.common;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseTipDialog$2$AjcClosure1 extends AroundClosure
{
    public BaseTipDialog$2$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // State holds the listener, the dialog, the boxed keyCode, the event and the join point.
        // keyCode is unboxed for the call, and the boolean result is boxed because run must return
        // an Object.
        return Conversions.booleanObject(BaseTipDialog$2.onKeyBody((BaseTipDialog$2)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (KeyEvent)state[3], (JoinPoint)state[4]));
    }
}
