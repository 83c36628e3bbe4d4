package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure for InputItemView's content colour setter; the colour travels through the Object
 * state array in boxed form.
 */
public class AddSchoolScreen$ContentView$InputItemView$AjcClosure3 extends AroundClosure {
    public AddSchoolScreen$ContentView$InputItemView$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // Conversions.intValue unboxes the colour that setContentTextViewColor boxed with
        // intObject, so index 1 must hold a boxed int.
        AddSchoolScreen.ContentView.InputItemView.setContentTextViewColorBody((AddSchoolScreen.ContentView.InputItemView) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
