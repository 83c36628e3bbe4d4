/*
 * Around closure for ItemView.confirmModify: run passes the captured row and join point to
 * sendSelectMessage, which sends the row's current book as message 377, then returns null.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$ContentView$ItemView$AjcClosure3 extends AroundClosure {
    public MyTeachBookScreen$ContentView$ItemView$AjcClosure3(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        MyTeachBookScreen.ContentView.ItemView itemView = (MyTeachBookScreen.ContentView.ItemView)state[0];
        JoinPoint point = (JoinPoint)state[1];
        MyTeachBookScreen.ContentView.ItemView.sendSelectMessage(itemView, point);
        return null;
    }
}
