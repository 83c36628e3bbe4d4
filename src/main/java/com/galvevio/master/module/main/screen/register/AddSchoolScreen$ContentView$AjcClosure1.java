package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs ContentView's initComponent body when the aspect proceeds.
 */
public class AddSchoolScreen$ContentView$AjcClosure1 extends AroundClosure {
    public AddSchoolScreen$ContentView$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // Index 0 is the form view and index 1 its join point; nothing is returned because the
        // body builds children only.
        AddSchoolScreen.ContentView.initComponentBody((AddSchoolScreen.ContentView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
