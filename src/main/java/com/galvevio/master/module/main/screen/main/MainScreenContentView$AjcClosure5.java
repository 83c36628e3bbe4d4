/*
 * Runs the main view's back-press body for SafeAspectJ around advice and returns its answer.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainScreenContentView$AjcClosure5 extends AroundClosure {
    public MainScreenContentView$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The boolean is boxed so it can travel back through the advice as an Object;
        // onRNBackPressed unboxes it.
        return Conversions.booleanObject(MainScreenContentView.onRNBackPressedBody((MainScreenContentView) state[0], (JoinPoint) state[1]));
    }
}
