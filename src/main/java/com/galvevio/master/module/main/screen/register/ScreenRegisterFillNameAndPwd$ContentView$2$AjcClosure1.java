/*
 * Runs handleClickSubmit when the linked ProceedingJoinPoint proceeds, with the listener, clicked
 * view and join point in state slots 0 to 2, as onClick packs them; returns null because the body
 * is void.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenRegisterFillNameAndPwd$ContentView$2$AjcClosure1 extends AroundClosure {
    public ScreenRegisterFillNameAndPwd$ContentView$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenRegisterFillNameAndPwd$ContentView$2.handleClickSubmit((ScreenRegisterFillNameAndPwd$ContentView$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
