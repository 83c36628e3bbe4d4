/*
 * Closure the around advice runs to reach SwitchCityView's initLayout body, with the view in state
 * slot 0 and the join point in slot 1.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$SwitchCityView$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SwitchCityView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.SwitchCityView.initLayout((SelectSchoolScreen.ContentView.SwitchCityView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
