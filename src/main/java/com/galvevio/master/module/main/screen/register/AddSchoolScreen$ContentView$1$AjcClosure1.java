/*
 * Around closure for the region row's click listener, which forwards to the listener's static body
 * when the aspect proceeds.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddSchoolScreen$ContentView$1$AjcClosure1 extends AroundClosure {
    public AddSchoolScreen$ContentView$1$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // The state order is listener, clicked view, then join point, matching the array built in
        // onClick; any other order would fail these casts.
        AddSchoolScreen$ContentView$1.onClickBody((AddSchoolScreen$ContentView$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
