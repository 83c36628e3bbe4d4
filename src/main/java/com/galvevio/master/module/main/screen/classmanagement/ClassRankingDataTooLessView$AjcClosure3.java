/*
 * Runs applyMeasure for the around advice on ClassRankingDataTooLessView.onMeasure. It unboxes the
 * two measure specs, which the state array holds as Integer objects.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassRankingDataTooLessView$AjcClosure3 extends AroundClosure {
    public ClassRankingDataTooLessView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes follow the {view, width, height, joinPoint} order built in onMeasure.
        ClassRankingDataTooLessView.applyMeasure((ClassRankingDataTooLessView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
