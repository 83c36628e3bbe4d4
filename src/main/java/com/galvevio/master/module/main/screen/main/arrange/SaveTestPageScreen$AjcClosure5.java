/*
 * Closure for the around advice on the action bar back button; run calls backButtonClickBody with
 * the stored screen and join point, then returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageScreen$AjcClosure5 extends AroundClosure {
    public SaveTestPageScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaveTestPageScreen.backButtonClickBody((SaveTestPageScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
