/*
 * Holds the screen and join point from EditNameScreen.createContent, and returns the content view
 * that EditNameScreen.buildContentView builds when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditNameScreen$AjcClosure3 extends AroundClosure {

    public EditNameScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return EditNameScreen.buildContentView((EditNameScreen) state[0], (JoinPoint) state[1]);
    }
}
