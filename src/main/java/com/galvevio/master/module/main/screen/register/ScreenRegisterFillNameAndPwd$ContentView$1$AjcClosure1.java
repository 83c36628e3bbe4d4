/*
 * Runs handleEditorAction when the linked ProceedingJoinPoint proceeds. State holds the listener,
 * view, boxed action id, key event and join point in slots 0 to 4, in the order onEditorAction
 * packs them. The int is unboxed for the call and the boolean result is boxed back.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.KeyEvent;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenRegisterFillNameAndPwd$ContentView$1$AjcClosure1 extends AroundClosure {
    public ScreenRegisterFillNameAndPwd$ContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ScreenRegisterFillNameAndPwd$ContentView$1.handleEditorAction((ScreenRegisterFillNameAndPwd$ContentView$1) state[0], (TextView) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
