/*
 * Around closure for InputItemView's hint setter, which changes the edit field's hint when the
 * aspect proceeds.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddSchoolScreen$ContentView$InputItemView$AjcClosure7 extends AroundClosure {
    public AddSchoolScreen$ContentView$InputItemView$AjcClosure7(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // The state order is row, hint text, then join point, matching setContentEditTextHint's
        // array; any other order would break the casts.
        AddSchoolScreen.ContentView.InputItemView.setContentEditTextHintBody((AddSchoolScreen.ContentView.InputItemView) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
