/*
 * Around closure for SelectConfirmDialog.onYesButtonClick: run calls handleYesBody with the
 * captured dialog and join point. That body runs the base yes handler, then the confirm listener
 * if one is set, then dismisses. run returns null.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$ContentView$SelectConfirmDialog$AjcClosure1 extends AroundClosure {
    public MyTeachBookScreen$ContentView$SelectConfirmDialog$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) throws Throwable {
        Object[] state = this.state;
        MyTeachBookScreen.ContentView.SelectConfirmDialog dialog = (MyTeachBookScreen.ContentView.SelectConfirmDialog)state[0];
        JoinPoint point = (JoinPoint)state[1];
        MyTeachBookScreen.ContentView.SelectConfirmDialog.handleYesBody(dialog, point);
        return null;
    }
}
