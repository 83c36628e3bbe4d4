/*
 * Holds a SchoolItemView and its join point so the advice can run SchoolItemView.initLayoutBody; a
 * wrong type at state[0] or state[1] fails with ClassCastException inside run.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchoolItemViewInitLayoutClosure extends AroundClosure {
    public SchoolItemViewInitLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.SchoolItemView.initLayoutBody(
                (SelectSchoolScreen.ContentView.SchoolItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
