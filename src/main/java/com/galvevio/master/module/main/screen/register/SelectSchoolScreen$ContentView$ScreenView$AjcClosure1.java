/*
 * Closure the around advice runs to reach ScreenView's initLayout body, with the view in state
 * slot 0 and the join point in slot 1. A failure may pass out through run.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$ScreenView$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$ScreenView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.ScreenView.initLayout((SelectSchoolScreen.ContentView.ScreenView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
