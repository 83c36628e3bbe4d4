/*
 * Unpacks the saved arguments of onMeasure for the test view and runs its measuring body once the
 * SafeAspectJ aspect proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassEmptyTestView$AjcClosure1 extends AroundClosure {
    public ClassEmptyTestView$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        // The slot order (this, width spec, height spec, join point) must match the state array
        // built in onMeasure.
        ClassEmptyTestView.onMeasureAroundBody((ClassEmptyTestView) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
