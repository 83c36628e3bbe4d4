/*
 * Closure the around advice runs for a switch-city click, passing the listener from state slot 0,
 * the clicked View from slot 1 and the join point from slot 2 to onSwitchCityClicked.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$SwitchCityView$1$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SwitchCityView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen$ContentView$SwitchCityView$1.onSwitchCityClicked((SelectSchoolScreen$ContentView$SwitchCityView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
