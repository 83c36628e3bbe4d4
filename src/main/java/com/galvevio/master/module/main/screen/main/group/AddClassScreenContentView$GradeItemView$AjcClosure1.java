/*
 * Around-advice closure for GradeItemView.initComponent: run unpacks the item and join point and
 * calls the static GradeItemView.applyLayout.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClassScreenContentView$GradeItemView$AjcClosure1 extends AroundClosure {
    public AddClassScreenContentView$GradeItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order matches the array built in GradeItemView.initComponent.
        AddClassScreenContentView.GradeItemView.applyLayout((AddClassScreenContentView.GradeItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
