/*
 * Around closure for ContentView.initComponent: run calls buildComponents with the captured view
 * and join point, which creates the list, adapter and shared dialog, then returns null.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$ContentView$AjcClosure1 extends AroundClosure {
    public MyTeachBookScreen$ContentView$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        MyTeachBookScreen.ContentView contentView = (MyTeachBookScreen.ContentView)state[0];
        JoinPoint point = (JoinPoint)state[1];
        MyTeachBookScreen.ContentView.buildComponents(contentView, point);
        return null;
    }
}
