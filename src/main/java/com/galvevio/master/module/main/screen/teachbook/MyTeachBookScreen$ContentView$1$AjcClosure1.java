/*
 * Around closure for the tip dialog's confirm listener: run unpacks the listener and join point
 * captured at construction, calls confirmBody, and returns null because the wrapped method is
 * void.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$ContentView$1$AjcClosure1 extends AroundClosure {
    public MyTeachBookScreen$ContentView$1$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        MyTeachBookScreen$ContentView$1 listener = (MyTeachBookScreen$ContentView$1)state[0];
        JoinPoint point = (JoinPoint)state[1];
        MyTeachBookScreen$ContentView$1.confirmBody(listener, point);
        return null;
    }
}
