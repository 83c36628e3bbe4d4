/*
 * Around closure that lets the SafeAspectJ advice run AddStudentCommonItemView.buildViews for the
 * view being constructed.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentCommonItemView$AjcClosure1 extends AroundClosure {
    public AddStudentCommonItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // state[0] is the view and state[1] its join point, as packed in initComponent. args is
        // ignored and null is returned.
        AddStudentCommonItemView.buildViews((AddStudentCommonItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
