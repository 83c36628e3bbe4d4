/*
 * Around-closure that lets SafeAspectJ's advice run the click body by unpacking the listener, view
 * and join point stored when onClick built it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentBottomItemView$1$AjcClosure1 extends AroundClosure {

    public AddStudentBottomItemView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match the args array built in onClick.
        AddStudentBottomItemView$1.notifyClickListener((AddStudentBottomItemView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
