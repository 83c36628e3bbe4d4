/*
 * Defers OperateView.initLayoutBody until the around advice proceeds; state[0] is the OperateView
 * and state[1] its join point, and run returns null whatever the body does.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperateViewInitLayoutClosure extends AroundClosure {
    public OperateViewInitLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.ActionBarSearchView.OperateView.initLayoutBody(
                (SelectSchoolScreen.ContentView.ActionBarSearchView.OperateView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
