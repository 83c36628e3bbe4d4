/*
 * Around-advice closure for GradeSelectView.initComponent: run unpacks the row and join point and
 * calls the static GradeSelectView.buildLayout, which creates the three items.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClassScreenContentView$GradeSelectView$AjcClosure1 extends AroundClosure {
    public AddClassScreenContentView$GradeSelectView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 0 must be the row and slot 1 the join point, matching the array built in
        // GradeSelectView.initComponent.
        AddClassScreenContentView.GradeSelectView.buildLayout((AddClassScreenContentView.GradeSelectView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
