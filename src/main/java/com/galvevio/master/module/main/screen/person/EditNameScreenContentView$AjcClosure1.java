/*
 * Holds the view and join point from EditNameScreenContentView.initComponent so the advice can run
 * buildLayout.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditNameScreenContentView$AjcClosure1 extends AroundClosure {

    public EditNameScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        EditNameScreenContentView.buildLayout((EditNameScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
