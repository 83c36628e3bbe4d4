/*
 * Unpacks the saved arguments of onMeasure and runs the measuring body once the SafeAspectJ aspect
 * proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassEmptyStudentView$AjcClosure1 extends AroundClosure {
    public ClassEmptyStudentView$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // Slots 1 and 2 hold the boxed width and height specs, which Conversions.intValue unboxes.
        // The order must match the state array built in onMeasure.
        ClassEmptyStudentView.onMeasureAroundBody((ClassEmptyStudentView) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
