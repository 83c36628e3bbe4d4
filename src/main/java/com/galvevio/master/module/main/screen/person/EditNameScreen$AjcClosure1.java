/*
 * Holds the screen and join point from EditNameScreen.createMainActionBar, and returns the action
 * bar that EditNameScreen.buildActionBar builds when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditNameScreen$AjcClosure1 extends AroundClosure {

    public EditNameScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EditNameScreen.buildActionBar((EditNameScreen) state[0], (JoinPoint) state[1]);
    }
}
