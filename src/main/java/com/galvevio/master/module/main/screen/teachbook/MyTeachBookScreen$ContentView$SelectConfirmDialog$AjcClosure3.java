/*
 * Around closure for onNoButtonClick: run calls handleNoBody with the captured dialog and join
 * point. That body runs the base no handler and dismisses without ever calling the confirm
 * listener. run returns null.
 */
package com.galvevio.master.module.main.screen.teachbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyTeachBookScreen$ContentView$SelectConfirmDialog$AjcClosure3 extends AroundClosure {
    public MyTeachBookScreen$ContentView$SelectConfirmDialog$AjcClosure3(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) throws Throwable {
        Object[] state = this.state;
        MyTeachBookScreen.ContentView.SelectConfirmDialog dialog = (MyTeachBookScreen.ContentView.SelectConfirmDialog)state[0];
        JoinPoint point = (JoinPoint)state[1];
        MyTeachBookScreen.ContentView.SelectConfirmDialog.handleNoBody(dialog, point);
        return null;
    }
}
