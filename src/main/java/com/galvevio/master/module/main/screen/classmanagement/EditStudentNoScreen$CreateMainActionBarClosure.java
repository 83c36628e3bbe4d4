/*
 * Holds the screen and its join point. run is reached through the aspect around
 * createMainActionBar and returns the action bar that buildMainActionBar made.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentNoScreen$CreateMainActionBarClosure extends AroundClosure {
    public EditStudentNoScreen$CreateMainActionBarClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return EditStudentNoScreen.buildMainActionBar((EditStudentNoScreen)state[0], (JoinPoint)state[1]);
    }
}
