package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for InputItemView's text read, passing the EditText content back through the
 * aspect as the result.
 */
public class AddSchoolScreen$ContentView$InputItemView$AjcClosure11 extends AroundClosure {
    public AddSchoolScreen$ContentView$InputItemView$AjcClosure11(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // The returned Object is cast back to String by getEditContent; index 0 is the row and
        // index 1 the join point.
        return AddSchoolScreen.ContentView.InputItemView.getEditContentBody((AddSchoolScreen.ContentView.InputItemView) this.state[0], (JoinPoint) this.state[1]);
    }
}
