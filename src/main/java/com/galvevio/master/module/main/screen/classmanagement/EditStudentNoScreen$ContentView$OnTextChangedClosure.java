/*
 * Carries the ContentView, the new text, three boxed ints and the join point, in that order. run
 * unboxes start, before and count with Conversions.intValue and passes everything to
 * updateSubmitState, so this order must match the array built in onTextChanged.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EditStudentNoScreen$ContentView$OnTextChangedClosure extends AroundClosure {
    public EditStudentNoScreen$ContentView$OnTextChangedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EditStudentNoScreen.ContentView.updateSubmitState((EditStudentNoScreen.ContentView)state[0], (CharSequence)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
        return null;
    }
}
