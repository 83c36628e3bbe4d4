/*
 * Around closure for the confirm button's listener, which forwards to its static body when the
 * aspect proceeds.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddSchoolScreen$ContentView$2$AjcClosure1 extends AroundClosure {
    public AddSchoolScreen$ContentView$2$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) throws Throwable {
        AddSchoolScreen$ContentView$2.onClickBody((AddSchoolScreen$ContentView$2) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        // The state order is listener, clicked view, then join point, as packed in onClick; null
        // is returned because the body is void.
        return null;
    }
}
