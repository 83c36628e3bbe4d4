package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for InputItemView's initComponent body, which creates the row's title, text and
 * edit children when the aspect proceeds.
 */
public class AddSchoolScreen$ContentView$InputItemView$AjcClosure1 extends AroundClosure {
    public AddSchoolScreen$ContentView$InputItemView$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // Index 0 is the row and index 1 its join point, as packed in initComponent.
        AddSchoolScreen.ContentView.InputItemView.initComponentBody((AddSchoolScreen.ContentView.InputItemView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
