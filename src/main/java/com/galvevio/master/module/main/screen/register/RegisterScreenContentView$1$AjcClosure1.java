/*
 * Adapts SafeAspectJ's around-advice call for the password field's editor-action listener,
 * carrying that call's arguments into RegisterScreenContentView$1.handleEditorAction.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.KeyEvent;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RegisterScreenContentView$1$AjcClosure1 extends AroundClosure {
    
    public RegisterScreenContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order matches the array built in onEditorAction: listener, view, boxed action id,
        // key event, join point; the boolean result is boxed back.
        return Conversions.booleanObject(RegisterScreenContentView$1.handleEditorAction((RegisterScreenContentView$1) state[0], (TextView) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
