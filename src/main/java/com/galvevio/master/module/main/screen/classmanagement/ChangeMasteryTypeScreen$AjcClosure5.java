/*
 * Around closure for the screen's onDetach: run unpacks the screen and join point, calls
 * resetContentAfterPop, and returns null because the wrapped method is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeMasteryTypeScreen$AjcClosure5 extends AroundClosure {
    public ChangeMasteryTypeScreen$AjcClosure5(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ChangeMasteryTypeScreen.resetContentAfterPop((ChangeMasteryTypeScreen)state[0], (JoinPoint)state[1]);
        return null;
    }
}
