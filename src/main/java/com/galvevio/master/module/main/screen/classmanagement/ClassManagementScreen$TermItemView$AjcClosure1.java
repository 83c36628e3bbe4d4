/*
 * Closure for TermItemView.initComponent. run reads the row view and join point from state and
 * calls initViews, which builds the label, the check icon and the bottom divider inside the row.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassManagementScreen$TermItemView$AjcClosure1 extends AroundClosure {
    public ClassManagementScreen$TermItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassManagementScreen.TermItemView view =
                (ClassManagementScreen.TermItemView) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ClassManagementScreen.TermItemView.initViews(view, joinPoint);
        return null;
    }
}
