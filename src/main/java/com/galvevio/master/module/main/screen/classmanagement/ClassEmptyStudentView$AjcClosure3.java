/*
 * Unpacks the saved argument of setInviteButtonVisible and runs its body once the SafeAspectJ
 * aspect proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassEmptyStudentView$AjcClosure3 extends AroundClosure {
    public ClassEmptyStudentView$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // Slot 1 holds the boxed flag, which Conversions.booleanValue unboxes. The order must
        // match the state array built in setInviteButtonVisible.
        ClassEmptyStudentView.setInviteButtonVisibleAroundBody((ClassEmptyStudentView) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
