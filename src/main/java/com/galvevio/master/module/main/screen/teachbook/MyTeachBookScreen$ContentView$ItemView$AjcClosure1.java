/*
 * Around closure for ItemView.initComponent: run passes the captured row and join point to
 * buildViews, which creates the title and tick views that initView and update use later, then
 * returns null.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$ContentView$ItemView$AjcClosure1 extends AroundClosure {
    public MyTeachBookScreen$ContentView$ItemView$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        MyTeachBookScreen.ContentView.ItemView itemView = (MyTeachBookScreen.ContentView.ItemView)state[0];
        JoinPoint point = (JoinPoint)state[1];
        MyTeachBookScreen.ContentView.ItemView.buildViews(itemView, point);
        return null;
    }
}
