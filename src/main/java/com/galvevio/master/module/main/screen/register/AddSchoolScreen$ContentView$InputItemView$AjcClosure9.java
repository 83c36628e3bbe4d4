/*
 * Around closure for InputItemView's edit-text setter, which reset uses with an empty string to
 * clear the name input.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddSchoolScreen$ContentView$InputItemView$AjcClosure9 extends AroundClosure {
    public AddSchoolScreen$ContentView$InputItemView$AjcClosure9(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // The state order is row, new content, then join point, as packed in setContentEditText.
        AddSchoolScreen.ContentView.InputItemView.setContentEditTextBody((AddSchoolScreen.ContentView.InputItemView) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
