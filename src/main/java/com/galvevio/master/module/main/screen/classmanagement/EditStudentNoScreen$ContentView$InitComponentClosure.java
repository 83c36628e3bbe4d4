/*
 * Holds the ContentView and its join point in an array. When the aspect around initComponent
 * proceeds, run builds the view's layout through buildLayout and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentNoScreen$ContentView$InitComponentClosure extends AroundClosure {
    public EditStudentNoScreen$ContentView$InitComponentClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EditStudentNoScreen.ContentView.buildLayout((EditStudentNoScreen.ContentView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
