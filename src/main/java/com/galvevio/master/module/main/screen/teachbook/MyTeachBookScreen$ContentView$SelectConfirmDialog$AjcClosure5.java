/*
 * Around closure for setOnConfirmListener: the state holds the dialog, the listener and the join
 * point as the caller packed them, and run passes them to setListenerBody, which replaces any
 * earlier listener.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$ContentView$SelectConfirmDialog$AjcClosure5 extends AroundClosure {
    public MyTeachBookScreen$ContentView$SelectConfirmDialog$AjcClosure5(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        MyTeachBookScreen.ContentView.SelectConfirmDialog dialog = (MyTeachBookScreen.ContentView.SelectConfirmDialog)state[0];
        // A null listener passes through the cast and makes later yes clicks skip the callback.
        MyTeachBookScreen.OnConfirmListener listener = (MyTeachBookScreen.OnConfirmListener)state[1];
        JoinPoint point = (JoinPoint)state[2];
        MyTeachBookScreen.ContentView.SelectConfirmDialog.setListenerBody(dialog, listener, point);
        return null;
    }
}
