/*
 * Closure that runs ScreenMainView's initLayout body for the around advice, casting state slot 0
 * to the view and slot 1 to the join point. run declares Throwable, so a layout failure can
 * propagate.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$ScreenMainView$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$ScreenMainView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.ScreenMainView.initLayout((SelectSchoolScreen.ContentView.ScreenMainView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
