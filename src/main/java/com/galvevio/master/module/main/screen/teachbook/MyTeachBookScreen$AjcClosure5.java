/*
 * Around closure for onDetach: run passes the captured screen and join point to resetOnAfterPop
 * and returns null, because the wrapped method is void.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$AjcClosure5 extends AroundClosure {
    public MyTeachBookScreen$AjcClosure5(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        MyTeachBookScreen screen = (MyTeachBookScreen)state[0];
        JoinPoint point = (JoinPoint)state[1];
        MyTeachBookScreen.resetOnAfterPop(screen, point);
        return null;
    }
}
