/*
 * Lets around advice run the screen's action-button click handling, unpacking the screen, an int,
 * the clicked view and the join point before calling handleActionButtonClickBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestLogScreen$HandleActionButtonClickClosure extends AroundClosure {
    public ClassTestLogScreen$HandleActionButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        ClassTestLogScreen state = (ClassTestLogScreen) this.state[0];
        // The int is held as an Object at index 1, and Conversions.intValue turns it back into an
        // int; the View follows at index 2 and the join point at index 3.
        int intValue = Conversions.intValue(this.state[1]);
        ClassTestLogScreen.handleActionButtonClickBody(state, intValue, (View) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
