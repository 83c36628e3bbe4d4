/*
 * Holds the screen and join point from EditInfoScreen.createMainActionBar, and returns the action
 * bar that EditInfoScreen.buildActionBar builds when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditInfoScreen$AjcClosure1 extends AroundClosure {

    public EditInfoScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EditInfoScreen.buildActionBar((EditInfoScreen) state[0], (JoinPoint) state[1]);
    }
}
