/*
 * Around closure for createMainActionBar: it holds the screen and the join point, and builds the
 * action bar through buildActionBar when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$AjcClosure1 extends AroundClosure {
    public MyTeachBookScreen$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        MyTeachBookScreen screen = (MyTeachBookScreen)state[0];
        JoinPoint point = (JoinPoint)state[1];
        return MyTeachBookScreen.buildActionBar(screen, point);
    }
}
