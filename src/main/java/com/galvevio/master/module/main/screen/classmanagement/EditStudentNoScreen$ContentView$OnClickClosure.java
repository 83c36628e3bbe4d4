/*
 * Carries the ContentView, the clicked view and the join point. Proceeding from the aspect around
 * onClick reaches run, which empties the field through clearInput and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentNoScreen$ContentView$OnClickClosure extends AroundClosure {
    public EditStudentNoScreen$ContentView$OnClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EditStudentNoScreen.ContentView.clearInput((EditStudentNoScreen.ContentView)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
