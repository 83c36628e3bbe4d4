/*
 * Around closure for createContentContainer: when the advice proceeds, run passes the captured
 * screen and join point to buildContent and returns the new content view.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$AjcClosure3 extends AroundClosure {
    public MyTeachBookScreen$AjcClosure3(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) throws Throwable {
        Object[] state = this.state;
        MyTeachBookScreen screen = (MyTeachBookScreen)state[0];
        JoinPoint point = (JoinPoint)state[1];
        return MyTeachBookScreen.buildContent(screen, point);
    }
}
