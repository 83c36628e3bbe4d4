/*
 * Holds the screen and its join point. run, reached by proceeding from the aspect around
 * onAfterPush, calls showKeyboardOnAfterPush and returns null because the method is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentNoScreen$OnAfterPushClosure extends AroundClosure {
    public EditStudentNoScreen$OnAfterPushClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EditStudentNoScreen.showKeyboardOnAfterPush((EditStudentNoScreen)state[0], (JoinPoint)state[1]);
        return null;
    }
}
