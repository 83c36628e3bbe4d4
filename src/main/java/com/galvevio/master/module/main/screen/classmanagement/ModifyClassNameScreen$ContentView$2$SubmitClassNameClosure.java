/*
 * Adapts the confirm-click body to AspectJ's around-closure form: run takes the listener, clicked
 * view and join point from state and calls submitClassName, returning null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyClassNameScreen$ContentView$2$SubmitClassNameClosure extends AroundClosure {
    public ModifyClassNameScreen$ContentView$2$SubmitClassNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyClassNameScreen$ContentView$2.submitClassName((ModifyClassNameScreen$ContentView$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
