/*
 * Holds the screen and join point from EditNameScreen.onAfterPop so the advice can run
 * resetOnAfterPop. It returns null because that method is void.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditNameScreen$AjcClosure5 extends AroundClosure {

    public EditNameScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditNameScreen.resetOnAfterPop((EditNameScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
