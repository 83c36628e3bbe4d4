/*
 * Around closure for InputItemView's read-only text setter, run when the aspect proceeds the join
 * point.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddSchoolScreen$ContentView$InputItemView$AjcClosure5 extends AroundClosure {
    public AddSchoolScreen$ContentView$InputItemView$AjcClosure5(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // The state order is row, new text, then join point, as setContentTextViewText packs them;
        // the text may be null.
        AddSchoolScreen.ContentView.InputItemView.setContentTextViewTextBody((AddSchoolScreen.ContentView.InputItemView) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
