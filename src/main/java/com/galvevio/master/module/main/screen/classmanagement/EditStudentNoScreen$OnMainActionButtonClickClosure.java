/*
 * Carries the screen, the boxed action id, the clicked view and the join point. run unboxes the id
 * with Conversions.intValue, hands everything to handleMainActionClick and returns null for the
 * void method.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EditStudentNoScreen$OnMainActionButtonClickClosure extends AroundClosure {
    public EditStudentNoScreen$OnMainActionButtonClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EditStudentNoScreen.handleMainActionClick((EditStudentNoScreen)state[0], Conversions.intValue(state[1]), (View)state[2], (JoinPoint)state[3]);
        return null;
    }
}
