/*
 * Around closure for the listener of the second dialog, which opens when book 6 is selected and a
 * different book is tapped: run unpacks the captured listener and join point, calls
 * confirmModifyBody, and returns null.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$ContentView$ItemView$1$1$1$AjcClosure1 extends AroundClosure {
    public MyTeachBookScreen$ContentView$ItemView$1$1$1$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) throws Throwable {
        Object[] state = this.state;
        MyTeachBookScreen$ContentView$ItemView$1$1$1 listener = (MyTeachBookScreen$ContentView$ItemView$1$1$1)state[0];
        JoinPoint point = (JoinPoint)state[1];
        MyTeachBookScreen$ContentView$ItemView$1$1$1.confirmModifyBody(listener, point);
        return null;
    }
}
