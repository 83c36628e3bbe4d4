/*
 * Holds the screen and join point from EditInfoScreen.createContent, and returns the content view
 * that EditInfoScreen.buildContentView builds when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditInfoScreen$AjcClosure3 extends AroundClosure {

    public EditInfoScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return EditInfoScreen.buildContentView((EditInfoScreen) state[0], (JoinPoint) state[1]);
    }
}
