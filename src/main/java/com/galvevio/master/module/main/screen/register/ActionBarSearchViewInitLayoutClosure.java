/*
 * Wraps the body of ActionBarSearchView's layout setup so around advice can run it later; the
 * state array holds the view at index 0 and its join point at 1.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActionBarSearchViewInitLayoutClosure extends AroundClosure {
    public ActionBarSearchViewInitLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.ActionBarSearchView.initLayoutBody(
                (SelectSchoolScreen.ContentView.ActionBarSearchView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
