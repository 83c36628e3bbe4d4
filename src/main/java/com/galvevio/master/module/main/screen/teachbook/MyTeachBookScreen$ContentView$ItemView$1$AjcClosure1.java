/*
 * Around closure for a row's onClick: the state holds the listener, the clicked view and the join
 * point in the order onClick packed them, and run passes all three to clickBody before returning
 * null.
 */
package com.galvevio.master.module.main.screen.teachbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$ContentView$ItemView$1$AjcClosure1 extends AroundClosure {
    public MyTeachBookScreen$ContentView$ItemView$1$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        MyTeachBookScreen$ContentView$ItemView$1 listener = (MyTeachBookScreen$ContentView$ItemView$1)state[0];
        View view = (View)state[1];
        JoinPoint point = (JoinPoint)state[2];
        MyTeachBookScreen$ContentView$ItemView$1.clickBody(listener, view, point);
        return null;
    }
}
