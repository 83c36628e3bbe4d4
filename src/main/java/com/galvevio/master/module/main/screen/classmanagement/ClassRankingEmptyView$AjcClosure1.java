/*
 * Runs applyMeasure for the around advice on ClassRankingEmptyView.onMeasure. It unboxes the width
 * and height specs, which the state array holds as Integer objects.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassRankingEmptyView$AjcClosure1 extends AroundClosure {
    public ClassRankingEmptyView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes follow the {view, width, height, joinPoint} order built in onMeasure.
        ClassRankingEmptyView.applyMeasure((ClassRankingEmptyView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
